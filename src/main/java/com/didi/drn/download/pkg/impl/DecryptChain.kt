/*
 * Decrypts a downloaded bundle file as one link of the download chain, writing the plain copy
 * beside it and passing it on. The link rewrites the shared request's fileName, so later links
 * read the decrypted copy, which is deleted once they return.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.AesUtils
import com.didi.drn.download.pkg.utils.DownloadLogger
import com.didi.drn.download.pkg.utils.deleteFile
import java.io.File

/**
 *@des:  解密流程
 */
internal class DecryptChain : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val source = File(chainRequest.dirPath + "/" + chainRequest.fileName)
        // For a fileName of bundle.zip, the output is aes_bundle.zip in the same dir.
        val destinationFileName = "aes_" + chainRequest.fileName
        val destinationPath = chainRequest.dirPath + "/" + destinationFileName
        val destinationFile = File(destinationPath)
        //1.解密文件
        val success = AesUtils.decrypt(source, destinationFile)
        DownloadLogger.log("aes解密 $success, url = ${chainRequest.resource.url}")
        if (success) {
            // This must come before next.handle so that the next link opens the decrypted file.
            chainRequest.fileName = destinationFileName
            return next?.handle(chainRequest)?.also {
                deleteFile(destinationPath)
            } ?: buildResult {
                state = BundleDownloadState.DecryptFailed.create()
                errorMsg = "解密失败， downloadURL=${chainRequest.resource.url}"
            }
        } else {
            return buildResult {
                state = BundleDownloadState.DecryptFailed.create()
                errorMsg = "解密失败， downloadURL=${chainRequest.resource.url}"
            }
        }
    }
}
