/*
 * Stand-in for the Apollo remote-toggle SDK (outside code): a toggle's params.
 */
package com.didichuxing.apollo.sdk;

public interface IExperiment {

    <T> T getParam(String key, T defaultValue);

    int getInt(String key, int defaultValue);
}
