package com.didi.sdk.business.core.home.api.model

/**
 * What the home container shows; [notice] is the text of an empty or unavailable tab.
 */
data class HomeContainerModel(val notice: Notice? = null) {
    data class Notice(val text: String? = null)
}
