package com.didi.onehybrid.api.pool

/**
 * 池
 *
 */
interface Pool<T> {

    /**
     * 建议设置为线程安全
     */
    fun release(instance: T): Boolean

    /**
     * 建议设置为线程安全
     */
    fun acquire(): T?

    /**
     * 销毁池中的实例
     */
    fun destroy(size: Int)

    /**
     * 当前size
     */
    fun size(): Int

}
