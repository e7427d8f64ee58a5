package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

/**
 * WebView工厂接口
 */
interface IWebViewFactory {

    /**
     * 创建webView
     */
    fun createWebView(context: Context): IWebView
}
