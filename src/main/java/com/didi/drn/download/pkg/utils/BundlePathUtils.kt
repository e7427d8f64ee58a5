/*
 * Resolves unpacked bundles under filesDir and temporary download files under cacheDir.
 */
package com.didi.drn.download.pkg.utils

import android.content.Context
import java.io.File

object BundlePathUtils {

    /**
     * 已解压的包：<filesDir>/DRNBundles/name@version/
     */
    fun getDRNBundlesPath(context: Context): String {
        // This path is not created here; unzip creates the bundle folders as it writes.
        return File(context.filesDir, "DRNBundles").path
    }

    /**
     * 下载、解密过程中的临时文件
     */
    fun getDownloadPath(context: Context): String {
        // mkdirs runs on every call and is harmless when the directory exists.
        return File(context.cacheDir, "DRNDownload").apply { mkdirs() }.path
    }
}
