/*
 * Holds one voice command: a type, a voice type, text, a path, an event id and an enabled flag.
 * Only text and enabled can change after construction. Fields not passed to a constructor keep
 * Java defaults: 0 for the ints, null for the strings, false for enabled.
 */
package com.didi.map.sdk.assistant.business;

/**
 * 语音命令实体
 */
public class VoiceCommand {

    private int type;
    private int voiceType;
    private String text;
    private String path;
    private String eventId;
    private boolean enabled;

    /**
     * Only text is set, so type and voiceType are 0 and path and eventId are null.
     */
    public VoiceCommand(String text) {
        this.text = text;
    }

    /**
     * voiceType stays 0 here.
     */
    public VoiceCommand(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public VoiceCommand(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Lists every field except enabled.
     */
    @Override
    public String toString() {
        return "(type:" + type + ", text:" + text + ", path:" + path
                + ", eventId:" + eventId + ", voiceType:" + voiceType + ")";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
