package com.didi.sdk.business.api.messaging;

/**
 * The message channel's connection state; a registered one is told of its changes.
 */
public interface ConnectionState {
}
