/*
 * A class without members; its instances carry nothing.
 */
package com.didi.sdk.map.common.bubble.model;

public class BubbleInfo {
}
