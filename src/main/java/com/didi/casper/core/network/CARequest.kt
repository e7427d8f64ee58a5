/*
 * The URL stays null until setUrl and can be read only inside this module.
 */
package com.didi.casper.core.network

/**
 * Casper 网络请求
 */
class CARequest {
    internal var url: String? = null
        private set

    fun setUrl(url: String) {
        this.url = url
    }
}
