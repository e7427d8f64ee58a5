/*
 * Base for chain links: handle returns a result and may pass the same ChainRequest on to next,
 * which stays null for the last link; buildResult fills a fresh result.
 */
package com.didi.drn.download.pkg.base

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest

/**
 * 下载链路的一环，处理完交给 next
 */
abstract class AbsDownloadChain {
    var next: AbsDownloadChain? = null

    abstract suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult

    protected fun buildResult(block: BundleDownloadResult.() -> Unit): BundleDownloadResult {
        return BundleDownloadResult().apply(block)
    }
}
