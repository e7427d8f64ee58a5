/*
 * value() gives 0 for default and 1 for half.
 */
package com.didi.casper.core.dialog

/**
 * 弹窗失败后的重试方式：默认不重试，半屏显示重试页
 */
enum class CACasperDialogRetryType(private val value: Int) {
    default(0),
    half(1);

    fun value(): Int = value
}
