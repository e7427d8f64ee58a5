/*
 * Identity and engine fields are read-only, while view and renderParams are writable so the render
 * side can store its output on the card.
 */
package com.didi.casper.core.base.protocol

import android.view.View
import com.didi.casper.core.util.CardRenderParams

/**
 * 卡片协议：渲染所需的卡片信息
 */
interface CACasperCardProtocol {
    val cardId: String?
    val cardKey: String?
    val cardUrl: String?
    val engineName: String?
    var view: View?
    var renderParams: CardRenderParams?

    fun getCardType(): String?
}
