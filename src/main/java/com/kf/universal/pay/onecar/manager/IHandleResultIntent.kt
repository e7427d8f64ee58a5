package com.kf.universal.pay.onecar.manager

/**
 * Handles intents coming from a result; T has no bound here.
 */
interface IHandleResultIntent<T> {
    /**
     * 处理 result 返回的信息
     */
    fun handleResultIntent(intent: T)
}
