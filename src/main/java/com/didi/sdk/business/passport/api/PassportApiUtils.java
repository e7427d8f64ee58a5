/*
 * Final class whose only member is a private constructor, so it cannot be instantiated.
 */
package com.didi.sdk.business.passport.api;

public final class PassportApiUtils {

    private PassportApiUtils() {
    }

}
