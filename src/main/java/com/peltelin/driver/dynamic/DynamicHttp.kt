/*
 * Both engine delegates go through buildRequest and run on the one shared OkHttpClient.
 * casperRequest blocks the calling thread with execute, returns the code and body text, and lets
 * I/O exceptions propagate. request enqueues on a client copy with its own call timeout and
 * reports each outcome, failures and parse errors included, through callback.onResult.
 */
package com.peltelin.driver.dynamic

import com.didi.hummer.adapter.http.HttpCallback
import com.didichuxing.foundation.net.MimeType
import com.didichuxing.foundation.net.http.HttpMethod
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse
import com.google.gson.Gson
import com.lorretro.libdynamic.net.DynamicNet
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * 动态化引擎（Casper、Hummer）的网络请求走宿主的 okhttp：GET 的参数拼到 query，其余方法以 JSON 作 body
 */
object DynamicHttp : DynamicNet.CasperHttpDelegate, DynamicNet.HummerHttpDelegate {

    private val client = OkHttpClient()

    override fun casperRequest(
        url: String,
        method: HttpMethod,
        queryParams: Map<String, Any?>?,
        params: Map<String, Any?>?,
        headers: Map<String, Any?>?,
        mimeType: MimeType?
    ): HttpRpcResponse {
        val request = buildRequest(url, method.name, queryParams, params, headers, mimeType?.toString())
        // use closes the response after the body is read; a missing body gives null text.
        return client.newCall(request).execute().use { HttpRpcResponse(it.code, it.body?.string()) }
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
        val request = buildRequest(url.orEmpty(), method ?: "GET", null, params, headers, null)
        // timeout is in milliseconds for the whole call, so 5000 gives up after five seconds, and
        // 0 means no limit.
        client.newBuilder().callTimeout(timeout.toLong(), TimeUnit.MILLISECONDS).build()
            .newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onResult(-1, null, e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    // A read or parse error reports -1 and returns, so onResult runs once per
                    // response. With no type, the raw text is handed over as T unchecked;
                    // otherwise Gson parses it into type.
                    val data = try {
                        val text = response.use { it.body?.string().orEmpty() }
                        @Suppress("UNCHECKED_CAST")
                        if (type == null) text as T else Gson().fromJson<T>(text, type)
                    } catch (e: Exception) {
                        callback?.onResult(-1, null, e.message)
                        return
                    }
                    // The HTTP code is passed through even for errors. A 404 gives the code, the
                    // parsed body and the reason phrase, while a successful response gives a null
                    // message.
                    callback?.onResult(response.code, data, if (response.isSuccessful) null else response.message)
                }
            })
    }

    private fun buildRequest(
        url: String,
        method: String,
        queryParams: Map<*, *>?,
        params: Map<*, *>?,
        headers: Map<*, *>?,
        mimeType: String?
    ): Request {
        val isGet = method.equals("GET", ignoreCase = true)
        // For GET, params join the query after queryParams, and on a shared key the params value
        // wins: a=1 plus a=2 sends a=2.
        val query = queryParams.orEmpty() + if (isGet) params.orEmpty() else emptyMap()
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            // Keys and values go through toString, so a null value is sent as the text null.
            query.forEach { (key, value) -> addQueryParameter(key.toString(), value.toString()) }
        }.build()
        // A non-GET body is params as JSON, {} when params is null, typed by mimeType or
        // application/json.
        val body = if (isGet) null else Gson().toJson(params.orEmpty()).toRequestBody((mimeType ?: "application/json").toMediaType())
        // The method is upper-cased, so post is sent as POST. header replaces any earlier value
        // for the same name.
        return Request.Builder().url(httpUrl).method(method.uppercase(), body).apply {
            headers?.forEach { (key, value) -> header(key.toString(), value.toString()) }
        }.build()
    }
}
