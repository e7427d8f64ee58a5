/*
 * Keeps the latest finish time seen so far in a shared LongRef, and stores the running maximum per
 * card at the moment that card finishes.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

class MaxRenderDurationFunction(
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
) : ((CACasperCardProtocol, Long) -> Unit) {
    override fun invoke(cardModel: CACasperCardProtocol, finishedTime: Long) =
        recordMaxRenderDuration(cardModel, finishedTime)

    fun recordMaxRenderDuration(cardModel: CACasperCardProtocol, finishedTime: Long) {
        maxRenderTime.element = maxOf(maxRenderTime.element, finishedTime)
        // With the ref starting at 0, finishes of 50, 80 and 60 store 50, 80 and 80.
        sdkRenderDurationParams[cardModel] = maxRenderTime.element
    }
}
