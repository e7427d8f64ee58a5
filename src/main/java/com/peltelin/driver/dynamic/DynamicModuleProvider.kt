package com.peltelin.driver.dynamic

import com.lorretro.libdynamic.DynamicConfig

/**
 * 宿主提供给动态化引擎的模块
 */
class DynamicModuleProvider : DynamicConfig.ModuleProvider
