/*
 * Result codes carried in DRNBundleResult.status; status returns the fixed int.
 */
package com.draberio.bundle.manager.core

enum class GetBundleStatus(private val code: Int) {
    Success(0),
    MissParams(1),
    NotFound(2),
    DownloadFailed(3);

    fun status(): Int = code
}
