package com.didi.payment.sign.server.bean;

/**
 * Sign-flow bean handed to {@link com.didi.payment.sign.callback.SignCallbacks}.
 */
public class SignStatus {
}
