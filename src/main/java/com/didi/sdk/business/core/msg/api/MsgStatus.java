package com.didi.sdk.business.core.msg.api;

/**
 * UNREAD while there are pager items.
 */
public enum MsgStatus {
    NONE, UNREAD
}
