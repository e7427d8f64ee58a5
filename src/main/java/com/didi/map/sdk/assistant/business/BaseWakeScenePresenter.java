/*
 * Base for the presenters of a wake scene. enterScene stores the scene and its id, then binds a
 * VoicePresenter, whose listener passes only onVoiceMessage on to the subclass and drops the
 * start, end and cancel callbacks. The presenter is held weakly, so getPresenter may return null.
 * exit sets exited and clears wakeScene, and getActiveScene then returns null. getRetainTime needs
 * both a scene and a host scene set through setHostScene.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.HostScene;
import com.didi.map.sdk.assistant.ui.VoiceMessage;
import com.didi.map.sdk.assistant.ui.VoicePresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

public abstract class BaseWakeScenePresenter {

    protected WakeScene wakeScene;
    private String sceneId;
    /**
     * A weak reference, so the presenter can be collected while this object still lives.
     */
    private WeakReference<VoicePresenter> presenterRef;
    protected HostScene hostScene;
    protected boolean exited;

    private static final String TAG = "WakeScenePresenter";

    public abstract void onActionResult(ActionResult action);

    protected abstract void onVoiceMessage(VoiceMessage message, int type);

    /**
     * On a null presenter this only logs: the earlier reference and listener stay as they were.
     */
    void bindPresenter(VoicePresenter presenter) {
        if (presenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }

        presenterRef = new WeakReference<>(presenter);

        // Sets a new listener on the presenter; voice start, end and cancel are ignored here.
        presenter.setListener(new VoicePresenter.Listener() {
            @Override
            public void onVoiceStart(VoiceMessage message) {

            }

            @Override
            public void onVoiceEnd(VoiceMessage message) {

            }

            @Override
            public void onVoiceMessage(VoiceMessage message, int type) {
                BaseWakeScenePresenter.this.onVoiceMessage(message, type);
            }

            @Override
            public void onVoiceCancel(VoiceMessage message) {

            }
        });

    }

    protected void log(String msg) {
        AssistantLogger.getInstance().log(TAG, msg);
    }

    public void enterScene(Context ctx, String sceneId, WakeScene wakeScene,
                           SceneConfig.Options.EnterArgs enterArgs, VoicePresenter presenter) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        this.sceneId = sceneId;
        bindPresenter(presenter);
    }

    /**
     * Returns null when nothing is bound, the presenter was collected, or it reports being
     * destroyed.
     */
    protected VoicePresenter getPresenter() {
        VoicePresenter presenter = null;
        if (presenterRef != null) {
            presenter = presenterRef.get();
        }
        if (presenter != null && presenter.isDestroyed()) {
            // 已销毁的presenter不再返回
            return null;
        }
        return presenter;
    }

    void setHostScene(HostScene hostScene) {
        this.hostScene = hostScene;
    }

    /**
     * Returns -1 unless both a scene and a host scene are set; otherwise it returns the host's
     * remaining time as is.
     */
    protected long getRetainTime() {
        long remainTime = -1;
        if (wakeScene != null && hostScene != null) {
            remainTime = hostScene.getRemainTime();
            log("getWakeSceneRetainTime hostRemainTime=" + remainTime);
        }
        return remainTime;
    }

    public WakeScene getActiveScene() {
        if (exited) {
            return null;
        }
        return wakeScene;
    }

    protected WakeScene getWakeScene() {
        return wakeScene;
    }

    protected String getSceneId() {
        return sceneId;
    }

    /**
     * The sceneId and the presenter reference are kept after exit.
     */
    public void exit() {
        exited = true;
        wakeScene = null;
    }

    /**
     * Defaults to 0; subclasses override it to change the value.
     */
    public int getPriority() {
        return 0;
    }

    public String getSceneName() {
        return null;
    }

}
