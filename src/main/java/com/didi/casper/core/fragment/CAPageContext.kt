/*
 * Holds a page's input data plus two optional callbacks, one for result data and one for the
 * created container view; all are fixed at construction.
 */
package com.didi.casper.core.fragment

import android.view.View

/**
 * 页面上下文：页面数据及结果、容器回调
 */
class CAPageContext(
    private val pageData: Map<String, Any?>? = null,
    private val resultDataCallback: ((Map<String, Any?>?) -> Unit)? = null,
    private val containerCreatedCallback: ((View) -> Unit)? = null
) {
    fun pageData(): Map<String, Any?>? = pageData

    fun resultDataCallback(): ((Map<String, Any?>?) -> Unit)? = resultDataCallback

    fun containerCreatedCallback(): ((View) -> Unit)? = containerCreatedCallback
}
