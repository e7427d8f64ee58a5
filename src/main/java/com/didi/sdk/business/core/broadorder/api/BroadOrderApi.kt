/*
 * Holds the single BroadOrderState that the view model reads through state().
 */
package com.didi.sdk.business.core.broadorder.api

/**
 * 播单模块入口
 */
object BroadOrderApi {
    private val mState = BroadOrderState()

    @JvmStatic
    fun state(): BroadOrderState = mState
}
