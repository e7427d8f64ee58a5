/*
 * Config refers to the same CasperSdkConfig object.
 */
package com.didi.casper.core.util

object CAConfigUtil {
    val Config = CasperSdkConfig
}
