package com.didi.sdk.business.api.messaging;

/**
 * Receives the text of each pushed message; subscribers with a higher priority hear it first.
 */
public interface Subscriber {

    void onMessage(String message) throws Exception;

    int getPriority();
}
