/*
 * Stand-in for the TPush channel SDK's listener type (outside code).
 */
package com.didi.sdk.tpush;

public interface TPushListener {
}
