/*
 * Stand-in for the Apollo remote-toggle SDK (outside code): one toggle, on or off, with its params.
 */
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    IExperiment getExperiment();

    IExperiment getConfig();
}
