/*
 * Fetches card JSON on the IO dispatcher and wraps the outcome in a Result, so HTTP errors,
 * timeouts, bad URLs and malformed bodies all become failures instead of throwing.
 */
package com.didi.casper.core.business

import com.didi.casper.core.config.CasperConfig
import com.didi.casper.core.config.NetConfig
import com.didi.casper.core.network.download.caCasperOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 请求卡片：GET casperHost + agentCardPath，参数为 card_ids 与页面 query，
 * 返回 data 中 cardId -> 卡片 JSON；整个请求超过 timeoutMillis 即失败
 */
suspend fun requestCards(cardIds: List<String>, query: Map<String, Any?>, timeoutMillis: Long): Result<Map<String, Any?>> =
    withContext(Dispatchers.IO) {
        runCatching {
            // Without a current config, the default NetConfig supplies host and path.
            val netConfig = CasperConfig.current?.netConfig ?: NetConfig()
            val url = (netConfig.casperHost + netConfig.agentCardPath).toHttpUrl().newBuilder().apply {
                // Only String values are sent: {"city": "1", "page": 2} adds city=1 and drops
                // page.
                query.forEach { (key, value) -> if (value is String) addQueryParameter(key, value) }
                addQueryParameter("card_ids", cardIds.joinToString(","))
            }.build()
            val call = caCasperOkHttpClient.newCall(Request.Builder().url(url).build())
            // The call timeout spans the whole call, including reading the body inside use.
            call.timeout().timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            call.execute().use { response ->
                check(response.isSuccessful) { "requestCards http ${response.code}" }
                // A body with no data object gives an empty map; a body that is not JSON fails the
                // Result.
                val data = JSONObject(response.body?.string().orEmpty()).optJSONObject("data") ?: JSONObject()
                data.keys().asSequence().associateWith { data.opt(it) }
            }
        }
    }
