/*
 * get returns Dispatchers.IO, the shared pool meant for blocking calls.
 */
package com.didi.drn.download.pkg.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object DownloadDispatcher {
    /**
     * 包的下载、解压都在 IO 线程
     */
    fun get(): CoroutineContext = Dispatchers.IO
}
