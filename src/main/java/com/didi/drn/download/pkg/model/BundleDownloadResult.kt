/*
 * state starts at -1, which matches no BundleDownloadState, until a link sets it.
 */
package com.didi.drn.download.pkg.model

class BundleDownloadResult {
    var state: Int = -1
    var errorMsg: String? = null
}
