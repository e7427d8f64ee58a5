/*
 * context must be set before any link reads it, or lateinit throws. resource is downloadModel
 * itself, so replacing downloadModel also changes resource.
 */
package com.didi.drn.download.pkg.model

import android.content.Context

/**
 * 链路各环之间传递的请求：dirPath/fileName 是当前这一环要处理的文件
 */
class ChainRequest {
    lateinit var context: Context
    var downloadModel = DownloadModel()
    val resource: DownloadModel
        get() = downloadModel
    var isAssetBundle = false
    var bundleName: String? = null
    var version: String? = null
    var dirPath = ""
    var fileName = ""
}
