/*
 * Stand-in for the map SDK's placement options type (outside code).
 */
package com.didi.common.map.model;

public class PositionOptions {
}
