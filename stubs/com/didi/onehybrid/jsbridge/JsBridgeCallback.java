/*
 * Stand-in for the web container's JS callback (outside code): the page's function that a module
 * method may answer.
 */
package com.didi.onehybrid.jsbridge;

public interface JsBridgeCallback {
}
