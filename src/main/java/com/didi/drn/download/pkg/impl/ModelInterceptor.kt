/*
 * Downloads the zip described by downloadModel into dirPath, checks its md5, then passes the
 * request on. It writes bundleName, version and fileName into the request for later links to
 * locate the file. Failures stop the chain with DownloadFailed or Md5Failed and delete the file,
 * and the zip is also deleted once a later link returns.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.deleteFile
import com.didi.drn.download.pkg.utils.md5
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 *@des:  按 DownloadModel 下载包并校验 md5
 */
internal class ModelInterceptor : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val model = chainRequest.downloadModel
        chainRequest.bundleName = model.name
        chainRequest.version = model.version
        chainRequest.fileName = "${model.name}@${model.version}.zip"
        val file = File(chainRequest.dirPath, chainRequest.fileName)
        val downloaded = try {
            // execute blocks the thread that runs this coroutine; a null URL becomes an empty
            // string, which throws and is caught below as a failed download.
            client.newCall(Request.Builder().url(model.url.orEmpty()).build()).execute().use { response ->
                if (response.isSuccessful) {
                    // A non-2xx response writes nothing and reports false.
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                response.isSuccessful
            }
        } catch (e: Exception) {
            DownloadLogger.log("下载异常 $e")
            false
        }
        DownloadLogger.log("下载 $downloaded, url = ${model.url}")
        if (!downloaded) {
            // Removes any partial file left by a failed download.
            deleteFile(file.path)
            return buildResult {
                state = BundleDownloadState.DownloadFailed.create()
                errorMsg = "下载失败， downloadURL=${model.url}"
            }
        }
        // The check is skipped when md5 is null or empty; the comparison ignores case because
        // md5() yields lowercase hex.
        if (!model.md5.isNullOrEmpty() && !model.md5.equals(md5(file), ignoreCase = true)) {
            deleteFile(file.path)
            return buildResult {
                state = BundleDownloadState.Md5Failed.create()
                errorMsg = "md5校验失败， downloadURL=${model.url}"
            }
        }
        return next?.handle(chainRequest)?.also {
            deleteFile(file.path)
        } ?: buildResult {
            state = BundleDownloadState.DownloadFailed.create()
            errorMsg = "下载链路不完整， downloadURL=${model.url}"
        }
    }

    companion object {
        /**
         * One client is shared by every instance.
         */
        private val client = OkHttpClient()
    }
}
