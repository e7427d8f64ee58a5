// Stand-in for the voice assistant UI's VoicePresenter (com.didi.map.sdk.assistant.ui): keeps one
// listener and hands it the voice messages the recogniser delivers.
package com.didi.map.sdk.assistant.ui;

public class VoicePresenter {
    private Listener listener;
    private boolean destroyed;

    public interface Listener {
        void onVoiceStart(VoiceMessage message);

        void onVoiceEnd(VoiceMessage message);

        void onVoiceMessage(VoiceMessage message, int type);

        void onVoiceCancel(VoiceMessage message);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void deliver(VoiceMessage message, int type) {
        if (listener != null && !destroyed) {
            listener.onVoiceMessage(message, type);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
