package com.didi.payment.sign.sdk.sign;

/**
 * Sign-flow bean handed to {@link com.didi.payment.sign.callback.SignCallbacks}.
 */
public class SignFailure {
}
