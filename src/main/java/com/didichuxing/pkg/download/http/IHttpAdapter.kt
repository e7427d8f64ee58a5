package com.didichuxing.pkg.download.http

/**
 * 宿主提供的离线包网络请求适配
 */
interface IHttpAdapter
