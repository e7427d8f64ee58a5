package com.didi.onehybrid.api.core

/**
 * Web 容器里的 WebView
 */
interface IWebView
