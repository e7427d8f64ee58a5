/*
 * The contract CardRenderer drives: renderCard builds one card's view with access to the bridge
 * manager, and a null result is logged and not tracked. Later updates, events and destroy calls
 * receive that same engine-built view.
 */
package com.didi.casper.core.render

import android.content.Context
import android.view.View
import com.didi.casper.core.CALocalBridgeManager
import com.didi.casper.core.base.protocol.CACasperCardProtocol

/**
 * 渲染引擎协议 V2：CardRenderer 为每张卡片创建一个引擎实例
 */
interface CARenderEngineProtocolV2 : CARenderEngineProtocol {

    fun renderCard(context: Context, card: CACasperCardProtocol, bridgeManager: CALocalBridgeManager): View?

    fun updateCard(view: View, card: CACasperCardProtocol)

    fun fireEvent(view: View, ref: String, eventName: String, params: Map<String, Any?>?)

    fun destroyCard(view: View)
}
