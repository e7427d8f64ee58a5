/*
 * Keeps an in-memory map of unpacked bundles, which refresh rebuilds from the name@version
 * directory names. The map is volatile, so a refresh replaces it in one step.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.BundleManager
import java.io.File

/**
 * 本地已解压的包：DRNBundles/name@version 目录，name -> versions
 */
internal object BundleRegistry {

    @Volatile
    var localBundles: Map<String, List<String>> = emptyMap()
        private set

    fun hasBundle(name: String?, version: String?): Boolean {
        return localBundles[name]?.contains(version) == true
    }

    /**
     * version 为空时取本地最高版本，返回包目录
     */
    fun findBundle(name: String, version: String): String? {
        val versions = localBundles[name] ?: return null
        val found = if (version.isEmpty()) versions.maxWithOrNull(::compareVersion) else version.takeIf { it in versions }
        return found?.let { bundleDir(name, it).path }
    }

    fun refresh() {
        localBundles = bundlesDir().listFiles().orEmpty().filter { it.isDirectory && it.name.contains('@') }
            .groupBy({ it.name.substringBeforeLast('@') }, { it.name.substringAfterLast('@') })
    }

    private fun bundlesDir() = File(BundleDownloadManager.getDRNBundlesPath(BundleManager.getContext()))

    private fun bundleDir(name: String, version: String) = File(bundlesDir(), "$name@$version")

    /**
     * Compares the dot-separated parts as numbers, with missing or non-numeric parts counted as 0:
     * 1.10 beats 1.9, and 1.0 equals 1.
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split('.')
        val y = b.split('.')
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrNull(i)?.toIntOrNull() ?: 0).compareTo(y.getOrNull(i)?.toIntOrNull() ?: 0)
            if (c != 0) return c
        }
        return 0
    }
}
