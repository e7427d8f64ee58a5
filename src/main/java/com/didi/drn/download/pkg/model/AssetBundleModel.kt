/*
 * Plain holder for a preset bundle's name, version, file name, bundle name, URL and md5; every
 * field starts as null.
 */
package com.didi.drn.download.pkg.model

/**
 * Asset 预置包：assets/DRNBundles/name@version.zip
 */
class AssetBundleModel {
    var name: String? = null
    var version: String? = null
    var fileName: String? = null
    var bundleName: String? = null
    var url: String? = null
    var md5: String? = null
}
