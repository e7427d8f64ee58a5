package com.didichuxing.tracklib.model;

/**
 * One sensor sample: its values and the time it was taken.
 */
public class SensorData extends TimedRecord {

    private final double[] data;

    public SensorData(long timeStamp, double... data) {
        super(timeStamp);
        this.data = data;
    }

    public double[] getData() {
        return data;
    }
}
