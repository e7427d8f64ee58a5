/*
 * Voice assistant entry point with a controller shape. It keeps a text-result callback and a
 * completion callback set through setters. The constructor ignores its arguments, and the
 * lifecycle methods (start, bindView, pause, stop, resume, cancel, destroy) have empty bodies, so
 * calling them in any order changes nothing.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.view.ViewGroup;

public class VoiceAssistantController {

    private static final String TAG = "VioceAssistantController";

    /**
     * 回调说明
     * onTextResult为输入的语音转换的搜索文字
     */
    private OnTextResultCallback textResultCallback;
    /**
     * Held like the text callback; it stays null until setCompleteCallback is called.
     */
    private OnCompleteCallback completeCallback;

    public static final String SUG_FUNC_START_ACTION = "sug_func_start";

    /**
     * Neither the activity nor the container is stored, so nothing is kept alive through this
     * object.
     */
    public VoiceAssistantController(Activity activity, String container) {
        //noop
    }

    public interface OnTextResultCallback {
        /**
         * 语音搜索回调返回结果
         * @param result
         */
        void onTextResult(String result);
    }

    public interface OnCompleteCallback {
        /**
         * 语音搜索回调返回结果
         */
        void onComplete();
    }

    /**
     * Replaces any previous callback, and passing null clears it.
     */
    public void setTextResultCallback(OnTextResultCallback textResultCallback) {
        this.textResultCallback = textResultCallback;
    }

    /**
     * Replaces any previous completion callback, and null clears it.
     */
    public void setCompleteCallback(OnCompleteCallback completeCallback) {
        this.completeCallback = completeCallback;
    }

    /**
     * 对Activity的start()方法的包装
     */
    public void start() {

    }

    /**
     * 对Activity的bindView()方法的包装
     */
    public void bindView(ViewGroup bindViewGroup) {

    }

    /**
     * 对Activity的里pause()方法的包装
     */
    public void pause() {

    }

    /**
     * 对Activity的里stop()方法的包装
     */
    public void stop() {

    }

    /**
     * 对Activity的onResume()方法的包装
     */
    public void resume(){

    }

    /**
     * 在不退出activity情况下,取消激活
     */
    public void cancel() {

    }

    /**
     * 对Activity的onDestroy()方法的包装
     */
    public void destroy() {

    }

}
