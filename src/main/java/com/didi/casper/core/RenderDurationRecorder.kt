/*
 * Keeps the largest render duration seen so far in a LongRef passed in by the caller, and writes
 * that running maximum into the map under each reported card.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlin.jvm.internal.Ref
import kotlin.math.max

// 函数模块：记录渲染时间
internal class RenderDurationRecorder(
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardModel, Long>
): (CACasperCardModel, Long) -> Unit {
    override fun invoke(cardModel: CACasperCardModel, renderDuration: Long) {
        recordMaxRenderDuration(cardModel, renderDuration)
    }

    private fun recordMaxRenderDuration(cardModel: CACasperCardModel, renderDuration: Long) {
        maxRenderTime.element = max(maxRenderTime.element, renderDuration)
        // Stores the maximum so far, not this card's own duration: reporting 30 and then 20 leaves
        // 30 under both cards.
        sdkRenderDurationParams[cardModel] = maxRenderTime.element
    }

}
