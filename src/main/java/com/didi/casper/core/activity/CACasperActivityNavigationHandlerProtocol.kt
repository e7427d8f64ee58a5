/*
 * With a single method, a Kotlin lambda can serve as the host's navigation handler.
 */
package com.didi.casper.core.activity

import android.content.Context

/**
 * 宿主页面跳转：打开 Casper 自身不处理的链接
 */
fun interface CACasperActivityNavigationHandlerProtocol {
    fun openUrl(context: Context, url: String)
}
