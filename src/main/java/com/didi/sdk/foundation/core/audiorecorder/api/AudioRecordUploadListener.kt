/*
 * Success and failure callbacks carrying a SimpleRecord; a failure also carries an error number
 * and an optional throwable.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordUploadListener {
    fun onSuccess(record: SimpleRecord)
    fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    /**
     * The fields of an uploaded recording that listeners see.
     */
    data class SimpleRecord(
        val filePath: String?,
        val fileUrl: String?,
        val fileSize: Long,
        val duration: Int,
        val md5: String?,
        val format: String?,
        val createTime: Long
    )
}
