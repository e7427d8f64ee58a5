package com.peltelin.driver.dynamic

import com.lorretro.libdynamic.DynamicConfig

/**
 * 宿主对动态化页面桥调用的回调
 */
class DynamicBridgeCallback : DynamicConfig.BridgeCallback
