package com.didi.sdk.business.api.messaging;

/**
 * Handles raw messages of the message channel.
 */
public interface MessageHandler {
}
