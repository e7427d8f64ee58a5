package com.didi.sdk.business.core.sfc.home.container

/**
 * <p>
 *    上下文容器 ，用于管理和 IContainerObserver 之间的关系
 *
 *    T 用于标记具体的容器类型
 * </p>
 */
interface IContextContainer<T> {

    /**
     * 当前具体的容器类的引用
     */
    fun getOwnerContainer(): T?

    /**
     * 注册观察者
     *
     * @param observer
     */
    fun addObserver(observer: IContainerObserver)

    /**
     * 解注册观察者
     * @param observer
     */
    fun removeObserver(observer: IContainerObserver)

}
