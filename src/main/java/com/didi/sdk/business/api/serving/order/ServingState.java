/*
 * Three serving state values, numbered 0 to 2 like ServingMode.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingState {

    int STATE_INIT = 0;
    int STATE_RUNNING = 1;
    int STATE_DONE = 2;
}
