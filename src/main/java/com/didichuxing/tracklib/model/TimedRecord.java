package com.didichuxing.tracklib.model;

/**
 * A record stamped with the device time it was taken at.
 */
public class TimedRecord {

    private final long timeStamp;

    public TimedRecord(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * True once the record is at least expireMs old.
     */
    public boolean isExpire(long expireMs) {
        return System.currentTimeMillis() - timeStamp >= expireMs;
    }
}
