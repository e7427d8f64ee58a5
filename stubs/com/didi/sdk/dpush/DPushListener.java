/*
 * Stand-in for the DPush channel SDK's listener type (outside code).
 */
package com.didi.sdk.dpush;

public interface DPushListener {
}
