/*
 * Groups a Listener interface that reports an order state as an int.
 */
package com.didi.sdk.business.api;

public final class ServingListeners {

    public interface Listener {

        int getOrderState();
    }
}
