package com.draberio.bundle.manager.model

/**
 * status 取自 GetBundleStatus；成功时 bundlePath 是解压后的包目录
 */
data class DRNBundleResult(
    var status: Int = 0,
    var message: String? = null,
    var bundlePath: String? = null
)
