/*
 * Maps an interface class to its implementation; register replaces any earlier entry, and
 * getService returns the entry untyped, or null if there is none.
 */
package com.didi.casper.core.service

/**
 * 宿主服务注册表：宿主在启动时注册，SDK 按接口查找
 */
object ServiceLocator {
    private val services = mutableMapOf<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> register(serviceClass: Class<T>, service: T) {
        services[serviceClass] = service
    }

    fun getService(serviceClass: Class<*>): Any? = services[serviceClass]
}
