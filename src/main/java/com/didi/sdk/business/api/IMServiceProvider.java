/*
 * Declares a nested type that reports a product id as an int.
 */
package com.didi.sdk.business.api;

public interface IMServiceProvider {

    interface IMMessageTypes {

        int getProductId();
    }
}
