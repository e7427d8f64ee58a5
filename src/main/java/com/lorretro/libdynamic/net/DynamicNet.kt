/*
 * Forwards the library's HTTP calls to two delegates that the host app installs: a blocking one
 * that returns an HttpRpcResponse, and a Hummer IHttpAdapter that reports through a callback. The
 * host must assign casperNet or hummerNet before the matching internal function is used.
 */
package com.lorretro.libdynamic.net

import com.didi.hummer.adapter.http.HttpCallback
import com.didi.hummer.adapter.http.IHttpAdapter
import com.didichuxing.foundation.net.MimeType
import com.didichuxing.foundation.net.http.HttpMethod
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse
import java.lang.reflect.Type

object DynamicNet {
    interface CasperHttpDelegate {
        fun casperRequest(
            url: String,
            method: HttpMethod = HttpMethod.GET,
            queryParams: Map<String, Any?>? = null,
            params: Map<String, Any?>? = null,
            headers: Map<String, Any?>? = null,
            mimeType: MimeType? = null
        ): HttpRpcResponse
    }

    // Both adapter methods default to doing nothing, so implementers override only what they need.
    interface HummerHttpDelegate : IHttpAdapter {
        override fun onUrlIntercept(orgUrl: String?): String? {
            return null
        }

        override fun <T> request(
            url: String?,
            method: String?,
            timeout: Int,
            headers: Map<String?, Any?>?,
            params: Map<String?, Any?>?,
            callback: HttpCallback<T>?,
            type: Type?
        ) {
        }
    }

    /**
     * Process-wide state: each assignment replaces the delegate for all later calls, and null
     * turns that route off.
     */
    var casperNet: CasperHttpDelegate? = null
    var hummerNet: HummerHttpDelegate? = null

    internal fun casperRequest(
        url: String,
        method: HttpMethod = HttpMethod.GET,
        queryParams: Map<String, Any?>? = null,
        params: Map<String, Any?>? = null,
        headers: Map<String, Any?>? = null,
        mimeType: MimeType? = null
    ): HttpRpcResponse? {
        // With no delegate installed this yields null rather than throwing; the defaults let
        // callers pass only a URL for a GET.
        return casperNet?.casperRequest(url, method, queryParams, params, headers, mimeType)
    }

    internal fun <T> hummerRequest(
        url: String?,
        method: String?,
        timeout: Int,
        headers: Map<String?, Any?>?,
        params: Map<String?, Any?>?,
        callback: HttpCallback<T>?,
        type: Type?
    ) {
        // Without hummerNet the call is dropped and the callback never fires, so callers must not
        // wait on it.
        hummerNet?.request(url, method, timeout, headers, params, callback, type)
    }
}
