/*
 * Downloads a script synchronously: wraps the URL in a CARequest, maps it to an OkHttp request,
 * runs it on the shared client and maps the reply back. Any exception along the way becomes a
 * failed Result. Start, success and failure are each logged.
 */
package com.didi.casper.core.network.download

import com.didi.casper.core.base.protocol.CACasperLogger
import com.didi.casper.core.network.CARequest
import com.didi.casper.core.network.CARequestMapper
import com.didi.casper.core.network.CAResponse
import com.didi.casper.core.network.CAResponseMapper
import okhttp3.OkHttpClient

/**
 * casper 发起同步 js 下载的 [OkHttpClient] 通道，可以外部注入（不传会走内部默认的）
 */
var caCasperOkHttpClient: OkHttpClient = OkHttpClient()

internal fun casperDownloadJS(url: String): Result<CAResponse> {
    val result = kotlin.runCatching {
        CACasperLogger.log("casperDownloadJS::download:: 开始下载 url: $url")
        val caRequest = CARequest()
        caRequest.setUrl(url)
        val request = CARequestMapper.map(caRequest)
        // execute() blocks the calling thread until the reply arrives. OkHttp returns HTTP error
        // statuses instead of throwing, so such a status does not by itself make the Result fail.
        return@runCatching CAResponseMapper.map(caCasperOkHttpClient.newCall(request).execute())
    }
    result.onSuccess {
        CACasperLogger.log("casperDownloadJS::download:: 完成下载 url: $url")
    }
    result.exceptionOrNull()?.let {
        CACasperLogger.log("casperDownloadJS::download:: 下载失败 url: $url")
    }
    return result
}
