package com.didi.casper.core.render

import android.app.Application

/**
 * 渲染器子模块协议
 */
interface CARenderModuleProtocol {

    /**
     * 初始化任务
     */
    fun initTask() {}

    /**
     * 使用 Application 初始化任务
     */
    fun initTaskWithApplication(application: Application) {}

}
