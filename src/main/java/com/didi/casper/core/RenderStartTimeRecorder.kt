/*
 * Keeps the first render start time in a LongRef passed in by the caller, and returns that stored
 * time on each call.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlin.jvm.internal.Ref

// 函数模块：记录渲染开始时间
internal class RenderStartTimeRecorder(
    private val renderStartTime: Ref.LongRef,
) : (CACasperCardModel, Long) -> Long {
    override fun invoke(cardModel: CACasperCardModel, startTime: Long): Long {
        return recordRenderStart(cardModel, startTime)
    }

    private fun recordRenderStart(cardModel: CACasperCardModel, startTime: Long): Long {
        // Zero means unset, so only the first nonzero startTime is kept: calls with 100 and then
        // 250 both return 100, and a startTime of 0 leaves it unset.
        if (renderStartTime.element == 0L) {
            renderStartTime.element = startTime
        }
        return renderStartTime.element
    }

}
