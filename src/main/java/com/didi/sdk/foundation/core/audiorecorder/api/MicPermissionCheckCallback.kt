/*
 * Result of a mic permission check: either granted or denied.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface MicPermissionCheckCallback {
    fun onGranted()
    fun onDenied()
}
