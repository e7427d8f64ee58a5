/*
 * Declares a single-method callback that receives a routing outcome as a Result.
 */
package com.didi.drn.router.adapter

/**
 * 路由跳转的回调
 */
interface DRNRouterCallback {
    fun onResult(result: Result)
}
