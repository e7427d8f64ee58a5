package com.peltelin.driver.order_serving.serving.component.serial.view

import android.view.View
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter

/**
 * 串单卡片; the presenter calls onCreate, getView and setPresenter, in that order, before any show.
 */
interface ISerialOrderView {
    fun onCreate()

    fun onDestroy()

    fun getView(): View

    fun setPresenter(presenter: SerialOrderPresenter)

    fun showZhiPaiView(broadOrder: BroadOrder)

    fun showSpeedOrderView(broadOrder: BroadOrder)

    fun onViewHided()

    fun showPkFailDialog()
}
