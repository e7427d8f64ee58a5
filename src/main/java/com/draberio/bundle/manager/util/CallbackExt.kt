/*
 * Builds a fresh DRNBundleResult, fills it with the block, then hands it to the callback.
 */
package com.draberio.bundle.manager.util

import com.draberio.bundle.manager.model.DRNBundleResult

fun ((DRNBundleResult) -> Unit).invokeCallback(block: DRNBundleResult.() -> Unit) {
    this(DRNBundleResult().apply(block))
}
