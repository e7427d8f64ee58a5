/*
 * Three serving mode values, numbered 0 to 2 like ServingState.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingMode {

    int MODE_INIT = 0;
    int MODE_RUNNING = 1;
    int MODE_DONE = 2;
}
