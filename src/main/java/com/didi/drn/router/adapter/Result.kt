package com.didi.drn.router.adapter

/**
 * 路由跳转的结果
 */
class Result(val code: Int, val message: String? = null)
