package com.didi.sdk.business.api.messaging;

/**
 * Listens for messages of type T.
 */
public interface MessageListener<T> {
}
