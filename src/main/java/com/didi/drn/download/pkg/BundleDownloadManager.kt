/*
 * Runs bundle requests through an interceptor chain in a coroutine on the IO dispatcher and
 * returns a Deferred holding the BundleDownloadResult. Remote downloads put the context and
 * DownloadModel on a ChainRequest and chain ContextInterceptor, ModelInterceptor, DecryptChain and
 * BundleInterceptor. Asset bundles fill the name, version and file name up front and chain
 * AssetInterceptor then BundleInterceptor. Each call builds a new chain and request, and the
 * object holds no fields, so calls share no state here.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.chain.ChainBuilder
import com.didi.drn.download.pkg.impl.AssetInterceptor
import com.didi.drn.download.pkg.impl.BundleInterceptor
import com.didi.drn.download.pkg.impl.ContextInterceptor
import com.didi.drn.download.pkg.impl.DecryptChain
import com.didi.drn.download.pkg.impl.ModelInterceptor
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.BundlePathUtils
import com.didi.drn.download.pkg.utils.DownloadExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BundleDownloadManager {

    fun getDRNBundlesPath(context: Context): String {
        return BundlePathUtils.getDRNBundlesPath(context)
    }

    /**
     * Bundle Download
     */
    fun download(context: Context, downloadModel: DownloadModel): Deferred<BundleDownloadResult> {

        // GlobalScope ties the job to no caller lifecycle, so callers get the result by awaiting
        // the returned Deferred.
        return GlobalScope.async(Dispatchers.IO + DownloadExceptionHandler) {

            // Interceptors are added in this order, and the chain is rebuilt on every call rather
            // than reused.
            val downloadChain = ChainBuilder()
                    .addInterceptor(ContextInterceptor())
                    .addInterceptor(ModelInterceptor())
                    .addInterceptor(DecryptChain())
                    .addInterceptor(BundleInterceptor())
                    .build()

            val chainRequest = ChainRequest()
            chainRequest.context = context
            chainRequest.downloadModel = downloadModel

            return@async downloadChain.handle(chainRequest)
        }
    }

    /**
     * For DRN Asset Bundle
     * @param context Context
     * @param assetBundleModel Bundle Model
     */
    fun handleAssetBundle(context: Context, assetBundleModel: AssetBundleModel): Deferred<BundleDownloadResult> {

        return GlobalScope.async(Dispatchers.IO + DownloadExceptionHandler) {

            val downloadChain = ChainBuilder()
                    .addInterceptor(AssetInterceptor())
                    .addInterceptor(BundleInterceptor())
                    .build()

            val chainRequest = ChainRequest()
            chainRequest.context = context
            // Only this path sets isAssetBundle, bundleName, version and fileName here; on download
            // ModelInterceptor sets the last three.
            chainRequest.isAssetBundle = true
            chainRequest.bundleName = assetBundleModel.bundleName
            chainRequest.version = assetBundleModel.version
            // A null fileName becomes an empty string, so the request never carries null here.
            chainRequest.fileName = assetBundleModel.fileName.orEmpty()

            // Only url and md5 are copied into this DownloadModel, and all its other fields keep
            // their defaults.
            val downloadModel = DownloadModel()
            downloadModel.url = assetBundleModel.url
            downloadModel.md5 = assetBundleModel.md5

            chainRequest.downloadModel = downloadModel

            return@async downloadChain.handle(chainRequest)
        }
    }

}
