package com.didi.casper.core.loader.protocol

/**
 * 内存缓存协议
 */
interface CALoaderMemoryCacheProtocol
