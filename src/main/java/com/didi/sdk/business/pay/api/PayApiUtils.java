/*
 * Final class whose only member is a private constructor, so it cannot be instantiated.
 */
package com.didi.sdk.business.pay.api;

public final class PayApiUtils {

    private PayApiUtils() {
    }

}
