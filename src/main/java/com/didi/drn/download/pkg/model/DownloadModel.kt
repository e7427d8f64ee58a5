/*
 * Describes one bundle to download; md5 may be empty, which skips the check.
 */
package com.didi.drn.download.pkg.model

class DownloadModel {
    var name: String? = null
    var version: String? = null
    var url: String? = null
    var md5: String? = null
}
