package com.didi.sdk.business.core.msg.api;

/**
 * IDLE until an option is set.
 */
public enum MsgState {
    IDLE, READY
}
