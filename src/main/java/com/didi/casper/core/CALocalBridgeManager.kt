/*
 * Keeps a name-to-handler table; registering a name again replaces its handler, and callBridge
 * runs the handler synchronously on the caller's thread, passing params and callback through
 * unchanged.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CAResponseCallback

/**
 * JS 本地协议表：协议名 -> 处理实现
 */
class CALocalBridgeManager {
    private val bridges = mutableMapOf<String, (Map<String, Any?>?, CAResponseCallback?) -> Unit>()

    fun registerBridge(methodName: String, handler: (params: Map<String, Any?>?, callback: CAResponseCallback?) -> Unit) {
        bridges[methodName] = handler
    }

    /**
     * Returns false when no handler is registered under the name.
     */
    fun callBridge(methodName: String, params: Map<String, Any?>?, callback: CAResponseCallback?): Boolean {
        val handler = bridges[methodName] ?: return false
        handler(params, callback)
        return true
    }

    fun clear() {
        bridges.clear()
    }
}
