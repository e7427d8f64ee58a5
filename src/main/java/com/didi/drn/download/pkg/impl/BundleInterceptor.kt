/*
 * Unzips dirPath/fileName into the bundles directory and ends the chain with Success or
 * UnzipFailed, never calling next.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.BundlePathUtils
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.unzip
import java.io.File

/**
 *@des:  解压到 DRNBundles/name@version，即登记为本地包
 */
internal class BundleInterceptor : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val zip = File(chainRequest.dirPath, chainRequest.fileName)
        val bundleDir = File(BundlePathUtils.getDRNBundlesPath(chainRequest.context),
                "${chainRequest.bundleName}@${chainRequest.version}")
        return try {
            // Clearing first keeps files from an earlier unpack of the same version out of the new
            // one.
            bundleDir.deleteRecursively()
            unzip(zip, bundleDir)
            DownloadLogger.log("解压成功 ${bundleDir.path}")
            buildResult { state = BundleDownloadState.Success.create() }
        } catch (e: Exception) {
            // A partly written directory is removed so that it is not left looking like a local
            // bundle.
            bundleDir.deleteRecursively()
            buildResult {
                state = BundleDownloadState.UnzipFailed.create()
                errorMsg = "解压失败， url=${chainRequest.resource.url}, $e"
            }
        }
    }
}
