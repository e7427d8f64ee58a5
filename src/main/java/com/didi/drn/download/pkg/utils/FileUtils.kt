/*
 * File helpers for the download chain: recursive delete, md5 as lowercase hex, and zip extraction.
 */
package com.didi.drn.download.pkg.utils

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

fun deleteFile(path: String) {
    // Works for both files and directories; a missing path is no error.
    File(path).deleteRecursively()
}

fun md5(file: File): String {
    // The whole file is read into memory; 16 digest bytes become 32 hex characters.
    return MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}

/**
 * 解压到 destination，条目不能跳出该目录；没有条目算失败
 */
fun unzip(zip: File, destination: File) {
    // The trailing separator keeps a sibling such as /a/b-x from passing as inside /a/b.
    val root = destination.canonicalPath + File.separator
    ZipInputStream(zip.inputStream()).use { input ->
        var entry: ZipEntry? = input.nextEntry ?: throw IOException("not a zip: ${zip.name}")
        while (entry != null) {
            val target = File(destination, entry.name)
            // Canonical paths resolve entries like ../x, so these are rejected before anything is
            // written.
            if (!target.canonicalPath.startsWith(root)) throw IOException("bad zip entry ${entry.name}")
            if (entry.isDirectory) {
                target.mkdirs()
            } else {
                target.parentFile?.mkdirs()
                target.outputStream().use { input.copyTo(it) }
            }
            entry = input.nextEntry
        }
    }
}
