/*
 * Mutable record of one voice prompt: type codes, text, audio path, event id, and optional raw
 * byte data with size and timing values. Four constructors fill progressively more fields and
 * leave the rest at Java defaults. After construction only text has a setter, though every field
 * is public.
 */
package com.didi.nav.sdk.common.guidance;

public class VoiceBroadcast {
	
    public int type;
    public int voiceType;
    public int subtype;
    public String text;
    public String path;
    public String eventId;

    public byte[] data;
    public int size;
    public long createTime;
    public long duration;

    /**
     * Sets only text; type, voiceType and subtype stay 0, and path, eventId and data stay null.
     */
    public VoiceBroadcast(String text) {
        this.text = text;
    }

    public VoiceBroadcast(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public VoiceBroadcast(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    /**
     * size is stored as given and not checked against data.length; data is kept by reference
     * rather than copied.
     */
    public VoiceBroadcast(int type, String text, String path, String eventId, int voiceType, int subtype,
                          byte[] data, int size, long createTime, long duration) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
        this.subtype = subtype;

        this.data = data;
        this.size = size;
        this.createTime = createTime;
        this.duration = duration;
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

    public int getSubtype() {
        return subtype;
    }

    /**
     * Lists type codes, text, path and event id but omits data, size and timing; subtype is joined
     * with '=' unlike the ':' used for the other fields.
     */
    @Override
    public String toString() {
        return "(type:" + type +
                ", text:" + text +
                ", path:" + path +
                ", eventId:" + eventId +
                ", voiceType:" + voiceType +
                ", subtype=" + subtype +
                ")";
    }
}
