/*
 * Serves bundle lookups by delegating to BundleLoader with loadOnlyLocalBundle set to true and an
 * empty version, passing the caller's callback straight through.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.util.Const
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.util.invokeCallback

internal class GetBundleProcessor {

    fun getBundle(
        bundleName: String,
        callback: (DRNBundleResult) -> Unit
    ) {
        // An empty name is answered through the callback with MissParams, without calling the
        // loader.
        if (bundleName.isEmpty()) {
            callback.invokeCallback {
                status = GetBundleStatus.MissParams.status()
                message = "bundleName是空"
            }
            return
        }

        BundleLoader.loadBundle(bundleName, "", loadOnlyLocalBundle = true, callback = callback)
    }

    fun getDRNBaseBundle(callback: (DRNBundleResult) -> Unit) {
        BundleLoader.loadBundle(Const.CONST_BASE_BUNDLE_NAME, "", loadOnlyLocalBundle = true, callback = callback)
    }

}
