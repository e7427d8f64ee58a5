package com.kf.universal.pay.onecar.manager

/**
 * Handles intents coming from the bill; T has no bound, unlike IPublishSubject.
 */
interface IHandleBillIntent<T> {
    /**
     * 处理 Bill 返回的信息
     */
    fun handleBillIntent(intent: T)
}
