/*
 * Stand-in for the push protocol's generated message-type enum (outside code).
 */
package com.didi.sdk.foundation.protobuf;

public enum MsgType {
}
