package com.didi.map.sdk.assistant.net.action;

/**
 * Result of a voice action that the assistant backend returns to a scene presenter.
 */
public class ActionResult {
}
