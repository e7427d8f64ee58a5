/*
 * Builds an OkHttp GET request; a null URL is passed on as an empty string.
 */
package com.didi.casper.core.network

import okhttp3.Request

object CARequestMapper {
    fun map(request: CARequest): Request = Request.Builder().url(request.url.orEmpty()).build()
}
