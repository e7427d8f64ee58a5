package com.didi.sdk.business.core.broadorder.view.util

/**
 * 按钮点击锁: a locked key stays locked until reset().
 */
class MutualExclusionLogic {
    private val mLockedKeys = HashSet<Int>()

    fun reset() {
        mLockedKeys.clear()
    }

    fun isLocked(key: Int): Boolean = mLockedKeys.contains(key)

    fun lock(key: Int) {
        mLockedKeys.add(key)
    }
}
