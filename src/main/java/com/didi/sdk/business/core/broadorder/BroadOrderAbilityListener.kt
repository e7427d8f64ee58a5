package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.BusinessLogger

/**
 * Told by the broad-order view model when its own loading state changes.
 */
open class BroadOrderAbilityListener {

    open fun onLoadingChanged(isLoading: Boolean) {
        BusinessLogger.getInstance().i(TAG, "loading = $isLoading")
    }

    companion object {
        private const val TAG = "BroadOrderAbilityListener ->"
    }
}
