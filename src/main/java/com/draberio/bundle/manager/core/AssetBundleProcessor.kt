package com.draberio.bundle.manager.core

import android.content.Context
import android.content.res.AssetManager
import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.utils.DownloadDispatcher
import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.log.BundleLog
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * 处理 Asset 包
 */
internal class AssetBundleProcessor {

    /**
     * 解析 AssetBundle 包，并解压
     */
    suspend fun handle() {
        withContext(Dispatchers.Main + DownloadDispatcher.get()) {
            // step 1 解析文件名
            val assetFileNames = listAssetFileNames(BundleManager.getContext())
            // step 2 解析 AssetBundleModel 列表
            val parsedAssetBundles = parseAssetBundleModels(assetFileNames)
            // step 3 从已下载包中过滤已经解压过的 AssetBundleModel 列表
            val localBundles = BundleRegistry.localBundles
            val unloadZips = ArrayList<AssetBundleModel>()
            // With an empty registry every parsed bundle is queued without a per-bundle hasBundle
            // check.
            if (localBundles.isNotEmpty()) {
                parsedAssetBundles.forEach {
                    if (!BundleRegistry.hasBundle(it.name, it.version)) {
                        unloadZips.add(it)
                    }
                }
            } else {
                unloadZips.addAll(parsedAssetBundles)
            }
            if (unloadZips.isEmpty()) {
                BundleLog.log("预置包已经全部解压过了")
                // Returning here also skips BundleRegistry.refresh, since nothing changed.
                return@withContext
            }
            // step4 开始解压
            val unzipSuccess = unzipAssetBundles(BundleManager.getContext(), unloadZips)
            // The result is only logged; the registry is refreshed even when some bundles failed.
            BundleLog.log("AssetBundle包， unzipSuccess = $unzipSuccess")
            // 刷新
            BundleRegistry.refresh()
        }
    }

    /**
     * 列出 Asset 中预置的包文件名
     */
    private fun listAssetFileNames(context: Context): List<String> {
        val assetManager: AssetManager = context.assets
        val resultList: MutableList<String> = ArrayList<String>()
        try {
            val names = assetManager.list("DRNBundles/")
            if (names != null) {
                resultList.addAll(names.asList())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return resultList
    }

    /**
     * 解析 Asset 预置包模型数组
     */
    private fun parseAssetBundleModels(fileNames: List<String>): List<AssetBundleModel> {
        val assetBundleModels = ArrayList<AssetBundleModel>()
        val patternBundleFileName = Pattern.compile("(.*)@(.*).zip")
        fileNames.forEach { fileName ->
            val matcher = patternBundleFileName.matcher(fileName)
            if (matcher.find()) {
                val name = matcher.group(1)
                val version = matcher.group(2)
                // Names with an empty side, such as "@1.zip", are skipped rather than modelled.
                if (!name.isNullOrEmpty() && !version.isNullOrEmpty()) {
                    val assetModel = AssetBundleModel().apply {
                        this.name = name
                        this.version = version
                        this.fileName = fileName
                    }
                    assetBundleModels.add(assetModel)
                }
            }
        }
        return assetBundleModels
    }

    /**
     * 解压下载
     */
    private suspend fun unzipAssetBundles(context: Context, unloadZips: List<AssetBundleModel>): Boolean {
        val asyncDownloadTasks = ArrayList<Deferred<BundleDownloadResult>>()
        unloadZips.forEach {
            // Each download gets a fresh model carrying bundle name, version, asset path and file name.
            asyncDownloadTasks.add(BundleDownloadManager.handleAssetBundle(context, AssetBundleModel().apply {
                this.bundleName = it.name
                this.version = it.version
                this.url = "DRNBundles/" + it.fileName
                this.fileName = it.fileName
            }))
        }
        // All unpack jobs run concurrently; awaitAll resumes once every one completes and rethrows
        // if any job failed with an exception.
        val downloadResultList = asyncDownloadTasks.awaitAll()
        // Success means every result's state equals BundleDownloadState.Success.value; a single
        // other state makes the whole call false.
        val isAllDownloadSuccess = downloadResultList.all { it.state == BundleDownloadState.Success.value }
        BundleLog.log("asset bundle unzip, isAllDownloadSuccess = $isAllDownloadSuccess")
        return isAllDownloadSuccess
    }
}
