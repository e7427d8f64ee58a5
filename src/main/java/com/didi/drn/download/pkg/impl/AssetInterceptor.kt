/*
 * Copies an asset, named by resource.url, to dirPath/fileName and passes the request on, returning
 * the next link's result. The fileName is read exactly as the request already holds it. An
 * IOException stops the chain with DownloadFailed.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.BundlePathUtils
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.deleteFile
import java.io.File
import java.io.IOException

/**
 *@des:  从 assets 拷贝预置包（resource.url 是 asset 路径）
 */
internal class AssetInterceptor : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        // This overwrites any dirPath set by an earlier link.
        chainRequest.dirPath = BundlePathUtils.getDownloadPath(chainRequest.context)
        val file = File(chainRequest.dirPath, chainRequest.fileName)
        try {
            chainRequest.context.assets.open(chainRequest.resource.url.orEmpty()).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        } catch (e: IOException) {
            DownloadLogger.log("asset 拷贝失败 $e")
            return buildResult {
                state = BundleDownloadState.DownloadFailed.create()
                errorMsg = "asset 拷贝失败， url=${chainRequest.resource.url}"
            }
        }
        // Only a result from next triggers deleting the copy; with no next link the result is
        // DownloadFailed.
        return next?.handle(chainRequest)?.also {
            deleteFile(file.path)
        } ?: buildResult {
            state = BundleDownloadState.DownloadFailed.create()
            errorMsg = "下载链路不完整， url=${chainRequest.resource.url}"
        }
    }
}
