/*
 * Lets the host build a card's view itself; being a CardRenderContext, it can be passed wherever a
 * render context is expected.
 */
package com.didi.casper.core.base.protocol

import android.content.Context
import android.view.View

/**
 * 由业务方创建卡片视图（无类型卡片走此扩展渲染）
 */
interface CACasperRenderViewDelegate : CardRenderContext {
    fun createView(context: Context, card: CACasperCardProtocol): View?
}
