/*
 * Message modes; MsgServiceImpl falls back to NORMAL without one.
 */
package com.didi.sdk.business.core.msg.api;

public enum MsgMode {
    NORMAL, SILENT
}
