/*
 * Holds the remote config keys for the passenger-cancel and retention card texts, plus the
 * parameter names read from each config. Both configs use the same title, subtitle and tts
 * parameter names.
 */
package com.didi.sdk.business.core.broadorder.view.util

/**
 * 卡片文案的apollo配置key
 */
class BroadOrderViewApollos {

    companion object {
        // 乘客取消卡片文案
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

        // 挽留卡片文案
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"
    }
}
