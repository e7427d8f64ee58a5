package com.didi.sdk.business.core.home.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.HomeContainerModel
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The home container's model and title bar height, shared with the tabs it hosts.
 */
class HomeContainerManager private constructor() {

    private val listeners = CopyOnWriteArraySet<IHomeContainerListener>()
    private val modelLiveData = MutableLiveData<HomeContainerModel?>()
    private var titleBarHeight = 0

    /** A new listener is told the current height at once, then each change. */
    fun addListener(listener: IHomeContainerListener) {
        if (listeners.add(listener)) listener.onTitleBarHeightChanged(titleBarHeight)
    }

    fun removeListener(listener: IHomeContainerListener) {
        listeners.remove(listener)
    }

    fun getModelLiveData(): LiveData<HomeContainerModel?> = modelLiveData

    /** Main thread only. */
    fun setModel(model: HomeContainerModel?) {
        modelLiveData.value = model
    }

    fun setTitleBarHeight(height: Int) {
        if (titleBarHeight == height) return
        titleBarHeight = height
        listeners.forEach { it.onTitleBarHeightChanged(height) }
    }

    companion object {
        private val INSTANCE by lazy { HomeContainerManager() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
