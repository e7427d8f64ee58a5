/*
 * A single callback run after a satisfaction submit succeeds.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/**
 * 满意度提交成功回调
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
