/*
 * Holds string constants for the DRN router adapter code.
 */
package com.didi.drn.router.adapter

object Const {

    /**
     * Begins with a slash, unlike DRN_DEV_PATH and SCHEME_DRN_HOST.
     */
    const val SCHEME_DRN_PATH = "/page"

    /**
     * Fully qualified activity class name, held as a plain string.
     */
    const val DRN_DEFAULT_CONTAINER = "com.didi.drn.container.DRNActivity"

    const val DRN = "drn"

    const val DRN_IS_NEW_BUNDLE_MANAGER_PARAM = "isNewBundleManager"

    /**
     * Parameter key names, each in lower camel case.
     */
    const val DRN_URL_PARAM = "drnUrl"
    const val DRN_PAGE_PARAM = "drnPage"
    const val DRN_BUNDLE_PARAM = "drnBundle"

    const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
    const val DRN_URLS_PARAM = "drnURLs"

    const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"
    const val DRN_DELEGATE_PARAM = "drnDelegate"


    const val DRN_DEV_PATH = "dev"
    const val SCHEME_DRN_HOST = "router"
}
