/*
 * Reports to a listener whether server time is before, in a pre-request window ahead of, or inside
 * the current configured time range. refreshConfig hops to MainThread, swaps the config only when
 * it differs, and re-evaluates. Each evaluation cancels any pending re-check and schedules one for
 * the next boundary, so the status keeps advancing without new config. The config and the timer
 * are touched only on MainThread.
 */
package com.didi.sdk.business.core.assistantwindow.business

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ServerClock
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf.BoomRange
import com.didi.sdk.business.core.assistantwindow.util.AssistantWindowLog
import com.didi.map.sdk.assistant.MainThread

internal class OrderBoomManager(private val listener: OnOrderBoomStatusChangeListener) {

    private var config: OrderBoomConf? = null

    fun refreshConfig(newConfig: OrderBoomConf?) {
        // 在MainThread中做same判断
        MainThread.post {
            if (config != newConfig) {
                config = newConfig
                checkBoomStatus()
            }
        }
    }

    // 检测是否进入/离开活跃状态
    private fun checkBoomStatus() {
        // Clears the old timer so at most one re-check is pending; otherwise every refresh would
        // stack another one.
        removeCheckBoomStatusTask()

        val currentTimeInSeconds = ServerClock.instance.timeService.currentTimeInSeconds()
        val range = getLatestBoomRange(currentTimeInSeconds)

        // 时间校准差值，单位：秒
        val diff = config?.timeDiff ?: 0L
        BusinessLogger.instance.info(AssistantWindowLog.TAG, "range: $range, serverTime: $currentTimeInSeconds, diff: $diff")

        if (range == null) {
            // No range means the config is empty or time is past the last end; nothing is
            // rescheduled, so only refreshConfig can change the status again.
            listener.onChanged(STATUS_NULL)
            return
        }

        val toNextStage: Long

        val start = range.start ?: 0L
        val end = range.end ?: 0L
        // Example with start=1000, end=2000, diff=60: t=900 gives NULL and re-checks after 40000
        // ms, at 940; t=950 gives PRE until 1000; t=1500 gives ACTIVE until 2000; t=2000 gives
        // NULL with no further timer.
        when {
            currentTimeInSeconds < start - diff -> {
                // 需要预请求但还没开始
                toNextStage = start - diff
                listener.onChanged(STATUS_NULL)
                MainThread.postDelayed(checkBoomStatusTask, (toNextStage - currentTimeInSeconds) * 1000)
            }
            currentTimeInSeconds < start -> {
                // 已经开始预请求
                toNextStage = start
                listener.onChanged(STATUS_PRE)
                MainThread.postDelayed(checkBoomStatusTask, (toNextStage - currentTimeInSeconds) * 1000)
            }
            currentTimeInSeconds < end -> {
                // 进入活跃阶段
                toNextStage = end
                listener.onChanged(STATUS_ACTIVE)
                MainThread.postDelayed(checkBoomStatusTask, (toNextStage - currentTimeInSeconds) * 1000)
            }
            else -> {
                // 活跃阶段已经结束
                listener.onChanged(STATUS_NULL)
            }
        }
    }

    private val checkBoomStatusTask: Runnable = Runnable {
        checkBoomStatus()
    }

    private fun removeCheckBoomStatusTask() {
        MainThread.removeCallbacks(checkBoomStatusTask)
    }

    private fun getLatestBoomRange(currentTimeInSeconds: Long) : BoomRange? {
        val ranges = config?.ranges

        if (ranges == null || ranges.isEmpty()) {
            return null
        }

        // 找寻当前时间所在的范围
        for (i in ranges.indices) {
            val r = ranges[i]
            val pre = ranges.getOrNull(i - 1)
            // Each range's window runs from the previous range's end (0 for the first) to its own
            // end, so the windows tile the timeline only if the ranges are ordered by end.
            val start = pre?.end ?: 0L
            val end = r.end ?: 0L

            if (start <= currentTimeInSeconds && currentTimeInSeconds < end) {
                return r
            }
        }

        return null
    }

    interface OnOrderBoomStatusChangeListener {
        fun onChanged(state: Int)
    }

    companion object {
        /**
         * Values passed to onChanged.
         */
        const val STATUS_NULL = -1
        const val STATUS_PRE = 0
        const val STATUS_ACTIVE = 1
    }
}
