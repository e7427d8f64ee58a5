package com.didi.casper.core.loader.protocol

/**
 * 磁盘缓存协议
 */
interface CALoaderDiskCacheProtocol
