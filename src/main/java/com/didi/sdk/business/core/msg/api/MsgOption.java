/*
 * Immutable holder of a MsgMode; MsgServiceImpl reads a null mode as NORMAL.
 */
package com.didi.sdk.business.core.msg.api;

public class MsgOption {

    private final MsgMode mode;

    public MsgOption(MsgMode mode) {
        this.mode = mode;
    }

    public MsgMode getMode() {
        return mode;
    }
}
