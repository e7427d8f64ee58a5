/*
 * Fetches one bundle's info from the bundle service on the IO dispatcher and parses the JSON body
 * into BundleResp. Any exception, from a malformed host to a network error or an unreadable body,
 * is logged and gives null, and so does a non-2xx reply.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.log.BundleLog
import com.draberio.bundle.manager.model.BundleResp
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 向包服务查询包信息：GET {host}/drn/bundle/fetch?bundleName=&version=，version 为空取最新
 */
internal class BundleRepository {

    suspend fun fetchBundle(bundleName: String, version: String): BundleResp? = withContext(Dispatchers.IO) {
        try {
            // toHttpUrl throws on a malformed host, and the catch below handles it.
            val url = BundleManager.host.toHttpUrl().newBuilder()
                .addPathSegments("drn/bundle/fetch")
                .addQueryParameter("bundleName", bundleName)
                .addQueryParameter("version", version)
                .build()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) Gson().fromJson(response.body!!.string(), BundleResp::class.java) else null
            }
        } catch (e: Exception) {
            BundleLog.instance.e("fetchBundle $bundleName 失败 $e")
            null
        }
    }

    companion object {
        /**
         * One client is shared by all instances, so its connection pool is reused.
         */
        private val client = OkHttpClient()
    }
}
