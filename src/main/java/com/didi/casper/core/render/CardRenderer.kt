/*
 * Renders cards on the main thread with a new engine per card, chosen by engineName, and records
 * each successful render as its card (held weakly), outer view, engine view and engine. Later
 * calls find records by outer view or by card identity, and clearInvalidCards takes those whose
 * card was collected. Every removal goes through the private destroy, which has the engine destroy
 * its view, detaches the outer view and drops the record.
 */
package com.didi.casper.core.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.didi.casper.core.CALocalBridgeManager
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.protocol.CACasperLogger
import com.didi.casper.core.config.ManagerConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 卡片渲染：按卡片的 engineName 创建引擎渲染，并持有渲染结果直到销毁
 */
class CardRenderer(private val config: ManagerConfig, private val bridgeManager: CALocalBridgeManager) {

    /**
     * view is what renderCard returned and engineView is what the engine built; every engine call
     * gets engineView.
     */
    private class RenderedCard(
        val card: WeakReference<CACasperCardProtocol>,
        val view: View,
        val engineView: View,
        val engine: CARenderEngineProtocolV2
    )

    private val renderedCards = mutableListOf<RenderedCard>()

    /**
     * The finish callback gets the time from the batch start (as the start callback returns it)
     * to this card's end.
     */
    suspend fun <T : CACasperCardProtocol> renderCard(
        context: Context,
        card: T,
        config: ManagerConfig,
        renderStart: (T, Long) -> Long,
        renderFinish: (T, Long) -> Unit
    ): View? = withContext(Dispatchers.Main) {
        /**
         * renderStart returns the start time to use, so a caller can hand back a shared batch
         * start instead of now.
         */
        val startTime = renderStart(card, System.currentTimeMillis())
        /**
         * A name with no registered class finds none; this includes a null engineName, because
         * registerEngine only takes non-null names.
         */
        val engine = engineClasses[card.engineName].newRenderEngineV2Instance()
        val engineView = engine?.renderCard(context, card, bridgeManager)
        if (engine == null || engineView == null) {
            CACasperLogger.logInfo("CardRenderer::renderCard ${card.cardId} no view from engine ${card.engineName}")
        }
        val view = if (engineView != null && card.renderParams?.wrapContainer == true) {
            val size = card.renderParams?.estimatedSize
            FrameLayout(context).apply {
                // Without estimatedSize the engine view fills the width and wraps its height; with
                // a 300×200 size it is laid out at 300 by 200 pixels.
                addView(engineView, size?.width ?: ViewGroup.LayoutParams.MATCH_PARENT, size?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } else {
            engineView
        }
        /**
         * A failed render is not recorded, but it still reaches renderFinish below.
         */
        if (engine != null && view != null && engineView != null) {
            renderedCards += RenderedCard(WeakReference(card), view, engineView, engine)
        }
        /**
         * For example, a start of 1000 and an end at 1250 report 250 ms.
         */
        renderFinish(card, System.currentTimeMillis() - startTime)
        view
    }

    fun updateViewData(view: View?, cardModel: CACasperCardProtocol?) {
        cardModel ?: return
        // Matching is against the outer view, which may be the wrapper, while the update goes to
        // the engine view.
        renderedCards.firstOrNull { it.view === view }?.let { it.engine.updateCard(it.engineView, cardModel) }
    }

    fun fireGlobalEvent(cardModel: CACasperCardProtocol?, methodName: String, params: Map<String, Any?>?) {
        fireEvent(cardModel, "global", methodName, params)
    }

    fun fireRootEvent(cardModel: CACasperCardProtocol?, methodName: String, params: Map<String, Any?>?) {
        fireEvent(cardModel, "root", methodName, params)
    }

    fun fireEvent(cardModel: CACasperCardProtocol?, ref: String, methodName: String, params: Map<String, Any?>?) {
        // A card rendered twice gets the event on each record; a collected card matches nothing.
        renderedCards.filter { it.card.get() === cardModel }.forEach { it.engine.fireEvent(it.engineView, ref, methodName, params) }
    }

    fun destroyCardModel(cardModel: CACasperCardProtocol) {
        destroy { it.card.get() === cardModel }
    }

    /**
     * Cards no longer held by anyone are invalid: their views are destroyed.
     */
    fun clearInvalidCards() {
        destroy { it.card.get() == null }
    }

    fun destroy() {
        destroy { true }
    }

    private fun destroy(predicate: (RenderedCard) -> Boolean) {
        // filter builds a separate list, so removing records from renderedCards inside the loop
        // does not disturb the iteration.
        renderedCards.filter(predicate).forEach {
            it.engine.destroyCard(it.engineView)
            (it.view.parent as? ViewGroup)?.removeView(it.view)
            renderedCards.remove(it)
        }
    }

    companion object {
        private val engineClasses = mutableMapOf<String?, Class<*>>()

        /**
         * Cards name their engine by engineName; each card gets a new instance of the class.
         */
        @JvmStatic
        fun registerEngine(engineName: String, engineClass: Class<*>) {
            engineClasses[engineName] = engineClass
        }
    }
}
