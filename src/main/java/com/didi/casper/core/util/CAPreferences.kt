/*
 * Reads and writes booleans in the private casper_sdk preferences file, using the context stored
 * by CADensityUtil.init. getInstance builds a new wrapper on each call; before init the wrapper
 * has no preferences, so reads return the default and writes are dropped.
 */
package com.didi.casper.core.util

import android.content.Context
import android.content.SharedPreferences
import com.didi.casper.core.base.util.CADensityUtil

/**
 * Casper 本地存储，使用 CasperConfig 初始化时的 context
 */
class CAPreferences private constructor(private val prefs: SharedPreferences?) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs?.getBoolean(key, defaultValue) ?: defaultValue

    fun putBoolean(key: String, value: Boolean) {
        // apply writes asynchronously, so this returns before the value reaches disk.
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    companion object {
        fun getInstance(): CAPreferences =
            CAPreferences(CADensityUtil.getContext()?.getSharedPreferences("casper_sdk", Context.MODE_PRIVATE))
    }
}
