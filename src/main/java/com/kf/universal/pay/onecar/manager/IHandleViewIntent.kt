package com.kf.universal.pay.onecar.manager

/**
 * Handles intents triggered by the View; T has no bound here.
 */
interface IHandleViewIntent<T> {
    /**
     * 由 View 触发执行的事件意图
     */
    fun handleViewIntent(intent: T)
}
