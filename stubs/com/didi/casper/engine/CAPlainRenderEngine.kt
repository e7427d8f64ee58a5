/*
 * Stand-in for the card render engine (outside code, the JS card runtime behind CardRenderer): it
 * shows a card's data as text in a plain TextView, keeps the events fired into it, and lets a test
 * call the card's native methods as the card's script would.
 */
package com.didi.casper.engine

import android.content.Context
import android.view.View
import android.widget.TextView
import com.didi.casper.core.CALocalBridgeManager
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.render.CARenderEngineProtocolV2
import com.didi.casper.core.util.CARenderErrorView

class CAPlainRenderEngine : CARenderEngineProtocolV2 {
    private var bridgeManager: CALocalBridgeManager? = null
    val events = mutableListOf<String>()
    var destroyed = false
        private set

    /** A card without data cannot be rendered and gives an error view. */
    override fun renderCard(context: Context, card: CACasperCardProtocol, bridgeManager: CALocalBridgeManager): View {
        this.bridgeManager = bridgeManager
        val data = (card as? CACasperCardModel)?.data ?: return CARenderErrorView(context)
        return TextView(context).apply {
            text = data.toString()
            tag = this@CAPlainRenderEngine
        }
    }

    override fun updateCard(view: View, card: CACasperCardProtocol) {
        (view as? TextView)?.text = (card as? CACasperCardModel)?.data?.toString().orEmpty()
    }

    override fun fireEvent(view: View, ref: String, eventName: String, params: Map<String, Any?>?) {
        events += "$ref:$eventName"
    }

    override fun destroyCard(view: View) {
        destroyed = true
    }

    fun callNative(methodName: String, params: Map<String, Any?>?): Boolean =
        bridgeManager?.callBridge(methodName, params, null) ?: false
}
