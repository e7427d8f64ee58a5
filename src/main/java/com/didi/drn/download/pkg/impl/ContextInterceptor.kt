/*
 * Sets dirPath to the download cache directory and returns whatever the next link returns; with no
 * next link it returns DownloadFailed.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.BundlePathUtils

/**
 *@des:  确定下载目录
 */
internal class ContextInterceptor : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        chainRequest.dirPath = BundlePathUtils.getDownloadPath(chainRequest.context)
        return next?.handle(chainRequest) ?: buildResult {
            state = BundleDownloadState.DownloadFailed.create()
            errorMsg = "下载链路不完整， downloadURL=${chainRequest.resource.url}"
        }
    }
}
