/*
 * Declares a generic pool contract in which acquire may return null.
 */
package com.didi.drn.pool

interface Pool<T> {


    fun acquire():T?

    fun destroy(size:Int)

    fun release(instance:T):Boolean

    fun size():Int
}
