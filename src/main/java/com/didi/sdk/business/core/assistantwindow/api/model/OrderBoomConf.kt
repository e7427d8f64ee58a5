package com.didi.sdk.business.core.assistantwindow.api.model

/**
 * Order-boom time ranges in server seconds; [timeDiff] seconds before a range starts is its pre phase.
 */
data class OrderBoomConf(
    val timeDiff: Long? = null,
    val ranges: List<BoomRange>? = null
) {
    data class BoomRange(val start: Long? = null, val end: Long? = null)
}
