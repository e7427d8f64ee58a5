/*
 * Gson models for the bundle service's reply. code starts at -1, so a body without it is never
 * read as success.
 */
package com.draberio.bundle.manager.model

class BundleInfo {
    var name: String = ""
    var version: String = ""
    var url: String? = null
    var md5: String? = null
}

/**
 * 包服务的响应：code 为 0 时 data 是包信息
 */
class BundleResp {
    var code: Int = -1
    var data: BundleInfo? = null
}
