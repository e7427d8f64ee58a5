/*
 * Stand-in for the push SDK's raw protobuf message type (outside code).
 */
package com.didi.sdk.protobuf;

public class BinaryMsg {
}
