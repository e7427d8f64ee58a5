/*
 * Declares the listener contracts of the managers the recorder depends on: login, online state,
 * the served order and TTS playback. Each manager only offers register and unregister, so its
 * state reaches the recorder only through these callbacks.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * What the recorder service needs from the app: the biz managers whose state drives recording.
 */
interface AudioRecordServiceConfig {

    interface AudioRecordBizManagers {

        interface BizPassportManager {
            fun registerListener(listener: LoginStateChangedListener)
            fun unregisterListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun registerListener(listener: OnlineStateChangedListener)
            fun unregisterListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            fun registerListener(listener: TravelServingStateChangedListener)
            fun unregisterListener(listener: TravelServingStateChangedListener)
            /**
             * These are overloads of registerListener, chosen by the listener's type. In Kotlin,
             * an object implementing both listener interfaces must be cast to pick one of them.
             */
            fun registerListener(listener: OrderOrStateChangedListener)
            fun unregisterListener(listener: OrderOrStateChangedListener)

            interface TravelServingStateChangedListener {
                fun onTravelBegin()
                // The order may be null, which is what OrderServingManager passes when a trip ends
                // with no order stored.
                fun onTravelEnd(order: BizOrder?)
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            /**
             * Being a data class, two orders are equal when their ids match.
             */
            data class BizOrder(val orderId: String)
        }

        interface TtsService {
            fun registerListener(listener: TtsListener)
            fun unregisterListener(listener: TtsListener)

            interface TtsListener {
                // ttsData may be null; len is passed alongside it.
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)
                fun onTtsStop(taskId: Int)
            }
        }
    }
}
