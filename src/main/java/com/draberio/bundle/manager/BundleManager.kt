/*
 * Entry point of the bundle manager. init keeps the application context, scans the local bundle
 * directory, then starts unpacking assets in the background. Bundle lookups and update checks go
 * to their processors.
 */
package com.draberio.bundle.manager

import android.content.Context
import com.draberio.bundle.manager.core.AssetBundleProcessor
import com.draberio.bundle.manager.core.BundleRegistry
import com.draberio.bundle.manager.core.DRNUpdater
import com.draberio.bundle.manager.core.GetBundleProcessor
import com.draberio.bundle.manager.model.DRNBundleResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * DRN 包管理入口：App 启动时 init，随后解压 assets 里的预置包
 */
object BundleManager {

    private lateinit var context: Context

    /** 包服务地址 */
    var host = ""

    /** 启动时解压预置包的任务 */
    var assetJob: Job? = null
        private set

    fun init(context: Context) {
        // Keeping the application context avoids holding on to an activity after it ends.
        this.context = context.applicationContext
        BundleRegistry.refresh()
        assetJob = GlobalScope.launch {
            AssetBundleProcessor().handle()
        }
    }

    /**
     * Throws if called before init, because context is lateinit.
     */
    fun getContext(): Context = context

    fun getBundle(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        GetBundleProcessor().getBundle(bundleName, callback)
    }

    fun getDRNBaseBundle(callback: (DRNBundleResult) -> Unit) {
        GetBundleProcessor().getDRNBaseBundle(callback)
    }

    suspend fun checkUpdate(bundleName: String) {
        DRNUpdater.checkUpdateSingleBundle(bundleName)
    }
}
