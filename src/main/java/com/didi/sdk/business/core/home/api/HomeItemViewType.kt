/*
 * Defines the integer view-type codes for home list items as an IntDef-checked annotation, plus a
 * contract pairing one such code with a payload.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {

    /**
     * IntDef lets lint flag any value annotated with ItemViewType that is not listed here, so a
     * new constant must also be added to this list.
     */
    @IntDef(
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.TYPE_MSG_CARD_NORMAL,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.JIN_GANG_WEI,
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_PLATFORM_RULES,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_REWARD_CARD,
        ItemViewType.TYPE_REWARD_BANNER_CARD
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        companion object {
            /**
             * The codes are not consecutive (16 here, then 0, 3, 5…), so they cannot serve as
             * dense zero-based indices.
             */
            const val TYPE_HEADER = 16
            const val TYPE_LOC = 0
            const val TYPE_MESSAGE_CARD_WEAK = 3
            const val TYPE_MSG_CARD_WITH_PICTURE = 5
            const val TYPE_MSG_CARD_NORMAL = 6
            const val TYPE_HOME_CARD = 7
            const val TYPE_REWARD_LIST_GROUP_TITLE = 8
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 9
            const val JIN_GANG_WEI = 10 //金刚位
            const val TYPE_MSG_CARD_SERVE_NOTICE = 11
            const val TYPE_PLATFORM_RULES = 12
            const val TYPE_REWARD_LIST_HEADER = 14
            const val TYPE_REWARD_CARD = 20
            const val TYPE_REWARD_BANNER_CARD = 21
        }
    }

    interface ItemData {

        /**
         * The returned value is expected to be one of the ItemViewType constants.
         */
        @ItemViewType
        fun getType() : Int

        /**
         * May be null; its concrete type is left open.
         */
        fun getData() : Any?

    }
}
