/*
 * Stand-in for the Apollo remote-toggle SDK (outside code): a toggle's params. The scrambled
 * method is the name that first-commit callers use for getParam.
 */
package com.didichuxing.apollo.sdk;

public interface IExperiment {

    <T> T getParam(String key, T defaultValue);

    int getInt(String key, int defaultValue);

    <T> T trehrfofhdruyneoeudrtgqbby(String key, T defaultValue);
}
