/*
 * Fetches one bundle's description through BundleRepository. Only when the response is non-null,
 * has code 0 and carries data does it pass that name and version to BundleLoader; every other case
 * is just logged.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.log.BundleLog
import com.draberio.bundle.manager.repo.BundleRepository

internal object DRNUpdater {

    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val bundleRepository = BundleRepository()
        val dataModelResp = bundleRepository.fetchBundle(bundleName, "")

        if (dataModelResp == null) {
            BundleLog.instance.e("checkUpdateSingleBundle, fetch 接口response = null")
        } else {
            if (dataModelResp.code == 0) {
                val bundleInfo = dataModelResp.data
                if (bundleInfo != null) {
                    // The load result only reaches the log, so callers of this suspend function
                    // learn nothing from it.
                    BundleLoader.loadBundle(bundleInfo.name, bundleInfo.version, loadOnlyLocalBundle = false) {
                        BundleLog.instance.d("bundle异步更新结果，$it")
                    }
                }
            } else {
                BundleLog.instance.e("checkUpdateSingleBundle, fetch 接口response = null")
            }
        }
    }
}
