/*
 * Reflectively creates a render engine from a nullable class, yielding null instead of throwing.
 */
package com.didi.casper.core.render

import com.didi.casper.core.base.protocol.CACasperLogger

/**
 * 避免调用方一堆 try-catch
 */
fun Class<*>?.newRenderEngineInstance(): CARenderEngineProtocol? {
    return try {
        this?.newInstance() as? CARenderEngineProtocol
    } catch (throwable: Throwable) {
        // Only thrown errors are logged; a null class or wrong type returns null silently.
        CACasperLogger.logError(throwable)
        null
    }
}
