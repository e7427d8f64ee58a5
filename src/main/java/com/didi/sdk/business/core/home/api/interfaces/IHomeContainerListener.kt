/*
 * Callback contract that receives the title bar's new height whenever it changes.
 */
package com.didi.sdk.business.core.home.api.interfaces

interface IHomeContainerListener {
    fun onTitleBarHeightChanged(height: Int)
}
