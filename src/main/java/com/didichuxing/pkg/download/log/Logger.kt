package com.didichuxing.pkg.download.log

/**
 * 宿主提供的离线包日志
 */
interface Logger
