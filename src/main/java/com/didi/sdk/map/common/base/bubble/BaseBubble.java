/*
 * An abstract class with no members, so subclasses inherit nothing from it.
 */
package com.didi.sdk.map.common.base.bubble;

public abstract class BaseBubble {
}
