package com.didi.casper.core.network

/**
 * Casper 网络响应
 */
class CAResponse(
    val code: Int = 0,
    val body: String? = null
)
