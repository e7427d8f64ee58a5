/*
 * Callback with one no-argument method, onComplete, signalling completion.
 */
package com.sdk.poibase;

public interface CommonAddressCallback {

    void onComplete();
}
