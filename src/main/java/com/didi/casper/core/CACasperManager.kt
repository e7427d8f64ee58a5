/*
 * Wraps a CACasperManagerV2 built from the same context and config, and passes rendering,
 * destruction, bridge registration and release on to it. renderCards runs the V2 render between
 * per-card start and duration recorders that share LongRef holders, then logs the value left in
 * maxRenderTime. renderCard keeps the last one-card list in renderedCards so that the next call
 * can hand it over as the previous list.
 */
package com.didi.casper.core

import android.content.Context
import com.didi.casper.core.base.protocol.CACasperLogger
import com.didi.casper.core.base.protocol.CAResponseCallback
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * CACasperManager：CACasperManagerV2 的旧入口，渲染交给 V2 的引擎流程
 */
class CACasperManager(context: Context, val config: CACasperManagerConfig) {
    private val manager = CACasperManagerV2(context, config)
    /**
     * Keyed by card model, which has no equals override, so entries match by object identity; it
     * is handed to the duration recorder on every renderCards call.
     */
    private val sdkRenderDurationParams = mutableMapOf<CACasperCardModel, Long>()
    private var renderedCards: List<CACasperCardModel>? = null

    suspend fun renderCards(cards: List<CACasperCardModel>?): List<CACasperCardModel?>? = coroutineScope {
        AssignRenderParamsCoroutine(cards, this@CACasperManager).run { invokeWithScope() }
        val renderStartTime = Ref.LongRef()
        cards?.forEach { RenderStartTimeRecorder(renderStartTime)(it, System.currentTimeMillis()) }
        manager.renderCards(cards)
        val maxRenderTime = Ref.LongRef()
        cards?.forEach {
            // Each duration is measured against the single value left in renderStartTime after the
            // start loop, so every card shares one batch start.
            RenderDurationRecorder(maxRenderTime, sdkRenderDurationParams)(it, System.currentTimeMillis() - renderStartTime.element)
        }
        CACasperLogger.logInfo("CACasperManager renderCards ${cards?.map(ItemContentMapper { it?.let(CardIdSelector) })?.joinToString(",")} ${maxRenderTime.element}ms")
        // The input list itself is returned; a null input is still passed to V2 and comes back as
        // null.
        cards
    }

    /**
     * Destruction runs on the main thread; the same list is returned, and a null list destroys
     * nothing.
     */
    suspend fun destroyCards(cards: List<CACasperCardModel>?): List<CACasperCardModel?>? = withContext(Dispatchers.Main) {
        cards?.onEach { manager.destroyCardModel(it) }
    }

    /**
     * Renders one card in place of the card rendered before, which is destroyed.
     */
    suspend fun renderCard(json: JSONObject): CACasperCardModel? = coroutineScope {
        val newList = JsonArrayCardsLambda(JSONArray().put(json)).invokeWithScope(this)
        // The previous list is read before renderedCards is reassigned; on the first call or after
        // release it is null.
        OldListRenderLambda(this@CACasperManager, renderedCards).invokeWithScope(this)
        renderedCards = newList
        // Only the first rendered entry is returned; an empty or null result gives null.
        NewListRenderLambda(this@CACasperManager, newList).invokeWithScope(this)?.firstOrNull()
    }

    fun registerMethod(methodName: String, handler: (params: Map<String, Any?>?, callback: CAResponseCallback?) -> Unit) {
        manager.registerBridge(methodName, handler)
    }

    fun release() {
        // Clearing first leaves a later renderCard with no previous list to pass.
        renderedCards = null
        manager.destoryCasper()
    }
}
