/*
 * Decrypts an IV-then-ciphertext file with the configured key and cipher mode into destination.
 * Without a key it returns false and touches no file; any exception deletes destination and
 * returns false.
 */
package com.didi.drn.download.pkg.utils

import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 包文件格式：IV(一个 block) + 密文。key 与 mode 由 App 启动时设置
 */
object AesUtils {
    var key: ByteArray? = null
    var mode = "AES/CBC/PKCS5Padding"

    fun decrypt(source: File, destination: File): Boolean {
        val secret = key ?: return false
        return try {
            val bytes = source.readBytes()
            val cipher = Cipher.getInstance(mode)
            val iv = IvParameterSpec(bytes, 0, cipher.blockSize)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secret, "AES"), iv)
            // With a 16-byte AES block, a 1040-byte file splits into a 16-byte IV and 1024 bytes
            // of ciphertext.
            destination.writeBytes(cipher.doFinal(bytes, cipher.blockSize, bytes.size - cipher.blockSize))
            true
        } catch (e: Exception) {
            DownloadLogger.log("aes decrypt failed: $e")
            destination.delete()
            false
        }
    }
}
