// Stands in for the recorder SDK's RecordResult: one finished recording and its upload.
package com.didi.sdk.audiorecorder.model;

public class RecordResult {
    public String filePath;
    public String fileUrl;
    public long fileSize;
    public int duration;
    public String md5;
    public String format;
    public long createTime;

    public RecordResult(String filePath, int duration, String format, long createTime) {
        this.filePath = filePath;
        this.duration = duration;
        this.format = format;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "RecordResult{filePath=" + filePath + ", fileUrl=" + fileUrl + ", fileSize=" + fileSize
                + ", duration=" + duration + ", md5=" + md5 + ", format=" + format + ", createTime=" + createTime + "}";
    }
}
