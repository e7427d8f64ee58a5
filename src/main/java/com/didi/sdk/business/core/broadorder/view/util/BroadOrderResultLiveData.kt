package com.didi.sdk.business.core.broadorder.view.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each result once to the observers present when it is set: an observer added later
 * (for the next card) does not get the earlier result again.
 */
class BroadOrderResultLiveData<T> : MutableLiveData<T>() {
    private var mSent = 0
    private val mWrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        mSent++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = mSent
        val wrapper = Observer<T> {
            if (seen != mSent) {
                seen = mSent
                observer.onChanged(it)
            }
        }
        mWrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = mWrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }
}
