/*
 * Resolves a bundle name and version to a local directory, downloading the bundle when it is
 * missing. A miss in BundleRegistry leads to a service query, a download and a registry refresh,
 * then a second lookup. Every outcome reaches the callback as a DRNBundleResult.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.DownloadDispatcher
import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.repo.BundleRepository
import com.draberio.bundle.manager.util.invokeCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object BundleLoader {

    /**
     * 本地有就直接回调；否则（loadOnlyLocalBundle 为 false 时）向包服务查询、下载、解压后回调。
     * version 为空表示最新版本
     */
    fun loadBundle(
        bundleName: String,
        version: String,
        loadOnlyLocalBundle: Boolean,
        callback: (DRNBundleResult) -> Unit
    ) {
        val localPath = BundleRegistry.findBundle(bundleName, version)
        // A local hit always wins. With loadOnlyLocalBundle true, a miss stops here with NotFound
        // and makes no network call.
        if (localPath != null || loadOnlyLocalBundle) {
            // This path calls back on the caller's thread; the network path below calls back from
            // the download dispatcher.
            callback.invokeCallback {
                status = if (localPath != null) GetBundleStatus.Success.status() else GetBundleStatus.NotFound.status()
                message = if (localPath != null) null else "本地没有 $bundleName@$version"
                bundlePath = localPath
            }
            return
        }
        GlobalScope.launch(DownloadDispatcher.get()) {
            val resp = BundleRepository().fetchBundle(bundleName, version)
            // Only code 0 with non-null data counts. A null response, as after a failed request,
            // or any other code becomes NotFound.
            val bundleInfo = resp?.data?.takeIf { resp.code == 0 }
            if (bundleInfo == null) {
                callback.invokeCallback {
                    status = GetBundleStatus.NotFound.status()
                    message = "包服务没有 $bundleName@$version, code = ${resp?.code}"
                }
                return@launch
            }
            val result = BundleDownloadManager.download(BundleManager.getContext(), DownloadModel().apply {
                name = bundleInfo.name
                this.version = bundleInfo.version
                url = bundleInfo.url
                md5 = bundleInfo.md5
            }).await()
            // The registry is rescanned first so that the newly unpacked directory can be found.
            BundleRegistry.refresh()
            callback.invokeCallback {
                if (result.state == BundleDownloadState.Success.value) {
                    status = GetBundleStatus.Success.status()
                    // Looked up by the server's name and version, not the requested ones, so an
                    // empty requested version resolves to the one actually downloaded.
                    bundlePath = BundleRegistry.findBundle(bundleInfo.name, bundleInfo.version)
                } else {
                    status = GetBundleStatus.DownloadFailed.status()
                    message = result.errorMsg
                }
            }
        }
    }
}
