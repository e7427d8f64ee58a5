/*
 * getInt reads parameter key from the remote toggle named namespace, handing defaultValue to the
 * SDK.
 */
package com.didi.casper.core.util

import com.didichuxing.apollo.sdk.ApolloSdk

/**
 * 远程配置：namespace 为开关名，key 为其参数
 */
object CasperSdkConfig {
    fun getInt(namespace: String, key: String, defaultValue: Int): Int =
        ApolloSdk.getToggle(namespace).experiment.getInt(key, defaultValue)
}
