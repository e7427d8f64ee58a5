/*
 * Records a batch's render start time in a shared LongRef, so that every card's callback returns
 * the same value. The card argument is ignored.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

class BatchRenderStartFunction(private val renderStartTime: Ref.LongRef) :
    ((CACasperCardProtocol, Long) -> Long) {
    override fun invoke(cardModel: CACasperCardProtocol, startTime: Long): Long =
        recordRenderStart(cardModel, startTime)

    // Keeps the first start time reported for the batch.
    fun recordRenderStart(cardModel: CACasperCardProtocol, startTime: Long): Long {
        // Zero means unset, so calls with 120 and then 90 both return 120. A real start time of 0
        // would be replaced by the next one.
        if (renderStartTime.element == 0L) {
            renderStartTime.element = startTime
        }
        return renderStartTime.element
    }
}
