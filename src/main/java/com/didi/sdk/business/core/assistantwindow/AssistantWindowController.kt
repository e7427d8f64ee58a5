/*
 * Keeps three flags (visible, minimized and ready) behind a lazily created singleton and tells
 * listeners after every change. Only reload makes the window visible; it also clears minimized and
 * sets ready, which nothing in this class clears again. boomStatus is written only by the
 * OrderBoomManager callback, which updateConfig feeds, and that callback notifies listeners too.
 * Notification goes first to the single stateListener, then to each listener in the set.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowApi.StateListener
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.business.OrderBoomManager
import java.util.concurrent.CopyOnWriteArraySet

/**
 * State of the floating assistant window and the order-boom phase it shows.
 */
class AssistantWindowController private constructor() {

    private val stateListeners = CopyOnWriteArraySet<StateListener>()
    private var stateListener: StateListener? = null

    private var visible = false
    private var minimized = false
    private var ready = false

    /** OrderBoomManager.STATUS_NULL, STATUS_PRE or STATUS_ACTIVE. */
    var boomStatus = OrderBoomManager.STATUS_NULL
        private set

    private val boomManager = OrderBoomManager(object : OrderBoomManager.OnOrderBoomStatusChangeListener {
        override fun onChanged(state: Int) {
            boomStatus = state
            notifyStateChanged()
        }
    })

    fun isVisible() = visible

    /**
     * isExpanded and isMinimized both need visible, so minimizing a hidden window makes neither
     * one true.
     */
    fun isExpanded() = visible && !minimized

    fun isMinimized() = visible && minimized

    fun isReady() = ready

    fun addStateListener(l: StateListener?) {
        l?.let { stateListeners.add(it) }
    }

    fun removeStateListener(l: StateListener?) {
        stateListeners.remove(l)
        // Also empties the single slot when it holds this listener, so one remove stops both paths
        // of notification.
        if (stateListener == l) stateListener = null
    }

    fun setStateListener(l: StateListener?) {
        stateListener = l
    }

    /** Loads the window's content and shows it expanded. */
    fun reload() {
        ready = true
        visible = true
        minimized = false
        notifyStateChanged()
    }

    fun dismiss() {
        visible = false
        notifyStateChanged()
    }

    fun minimize() {
        minimized = true
        notifyStateChanged()
    }

    fun restore() {
        minimized = false
        notifyStateChanged()
    }

    fun updateConfig(conf: OrderBoomConf?) {
        boomManager.refreshConfig(conf)
    }

    /**
     * Fires even when nothing changed, such as dismiss on a hidden window. A listener held in both
     * the slot and the set hears it twice.
     */
    private fun notifyStateChanged() {
        stateListener?.onStateChanged()
        stateListeners.forEach { it.onStateChanged() }
    }

    companion object {
        private val INSTANCE by lazy { AssistantWindowController() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
