package com.didi.casper.core.base.protocol

/**
 * 本地协议的回调
 */
interface CAResponseCallback
