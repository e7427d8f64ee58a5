/*
 * Result codes of the download chain; create returns the integer stored in
 * BundleDownloadResult.state.
 */
package com.didi.drn.download.pkg

/**
 * 下载链路结果状态
 */
enum class BundleDownloadState(val value: Int) {
    Success(0),
    DownloadFailed(1),
    Md5Failed(2),
    DecryptFailed(3),
    UnzipFailed(4);

    fun create(): Int = value
}
