/*
 * Creates a CARenderEngineProtocolV2 reflectively through newInstance, so the class needs an
 * accessible no-arg constructor.
 */
package com.didi.casper.core.render

import com.didi.casper.core.base.protocol.CACasperLogger

/**
 * 避免调用方一堆 try-catch
 */

fun Class<*>?.newRenderEngineV2Instance(): CARenderEngineProtocolV2? {
    return try {
        this?.newInstance() as? CARenderEngineProtocolV2
    } catch (throwable: Throwable) {
        // Construction failures are logged and then mapped to null.
        CACasperLogger.logError(throwable)
        null
    }
}
