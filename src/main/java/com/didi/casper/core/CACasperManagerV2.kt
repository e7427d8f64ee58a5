/*
 * Turns card protocol objects into views and forwards later updates, events and cleanup to a
 * CardRenderer built from the same config and bridge registry. renderViewsByDatas renders cards
 * one after another on the main thread through the delegate, under a batch timeout, then logs and
 * reports per-card timings. renderCards hands the cards to render-coroutine and result-task
 * objects instead. The bridge manager is shared state: handlers added with registerBridge land in
 * the instance the renderer holds.
 */
package com.didi.casper.core

import android.content.Context
import android.view.View
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.protocol.CACasperLogger
import com.didi.casper.core.base.protocol.CACasperRenderViewDelegate
import com.didi.casper.core.base.protocol.CAResponseCallback
import com.didi.casper.core.base.protocol.CardRenderContext
import com.didi.casper.core.base.util.CADensityUtil
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.render.CardRenderer
import com.didi.casper.core.config.ManagerConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * CACasperManager：提供客户端的入口类
 *
 */
class CACasperManagerV2(
    internal val context: Context,
    internal val config: ManagerConfig = ManagerConfig(),
    private val delegate: CardRenderContext? = null
) {
    /**
     * Created once per manager and passed into renderManager, so bridges registered later are seen
     * through this same object.
     */
    private val localBridgeManager = CALocalBridgeManager()
    internal val renderManager: CardRenderer = CardRenderer(config, localBridgeManager)

    /**
     * 销毁管理对象
     */
    fun destoryCasper() {
        // Clears the shared bridge registry first, then destroys the renderer that holds it.
        localBridgeManager.clear()
        renderManager.destroy()
    }

    suspend fun destoryInvalidCardModels() {
        // Clearing runs on the main thread whatever the caller's dispatcher, and the caller
        // suspends until it finishes.
        withContext(Dispatchers.Main) {
            renderManager.clearInvalidCards()
        }
    }

    /**
     * 渲染单张卡片，内部交由批量渲染处理
     *
     * @param card  视图数据
     */
    private suspend fun renderViewByData(card: CACasperCardProtocol?): CACasperCardProtocol? {
        // Returns the same object it was given, so a null card renders nothing and yields null.
        renderViewsByDatas(listOf(card))
        return card
    }

    /**
     * @param cards 批量渲染请求参数
     */
    suspend fun renderViewsByDatas(
        cards: List<CACasperCardProtocol?>?,
    ): List<CACasperCardProtocol?>? {
        val logHeader = "CACasperManager   V2    ::renderViewsByDatas::%s"
        // A mutable box lets the timeout lambda add up render time across cards.
        val viewSumTime = Ref.LongRef()
        val viewTimeMap = mutableMapOf<CACasperCardProtocol, Long>()
        val startTime = System.currentTimeMillis()
        CACasperLogger.logInfo(String.format(logHeader, startTime.toString() + "任务开始"))
        CACasperLogger.logInfo(
            String.format(
                logHeader,
                "$startTime count: ${cards?.size} " +
                        " card ids: ${formatCards(cards) {
                            it?.cardId
                        }}"
            )
        )
        val renderStartTime = Ref.LongRef()
        // A non-positive maxTimeOut falls back to 10 000 ms. Cards render one at a time in list
        // order, so a slow card delays all later ones. On timeout the rest are skipped, but cards
        // already timed stay in viewTimeMap and are still reported.
        withTimeoutOrNull(if (config.maxTimeOut <= 0) 10 * 1000L else config.maxTimeOut) {
            cards?.forEach { card ->
                card ?: return@forEach
                renderStartTime.element = System.currentTimeMillis()
                getViewByExtensionRender(card)
                val renderTime = System.currentTimeMillis() - renderStartTime.element
                // Keyed by card, so the same card object listed twice keeps only its last time,
                // while viewSumTime adds both times.
                viewTimeMap[card] = renderTime
                viewSumTime.element += renderTime
            }
            // This non-null result marks completion, so only a timeout takes the run branch. A
            // null cards list completes with an empty list.
            cards.orEmpty()
        } ?: run {
            CACasperLogger.logError(Throwable(String.format(logHeader, "$startTime 超时")))
        }
        CACasperLogger.logInfo(String.format(logHeader, startTime.toString() + "任务结束"))
        // Sends one report per timed card, each repeating the batch-wide list, count, total and
        // average. For example, cards taking 30 ms and 50 ms give count 2, total_time 80 and
        // average_time 40 in both reports.
        for (entry in viewTimeMap.entries) {
            val jsonMap = mutableMapOf<String, Any?>()
            jsonMap["list"] = viewTimeMap.keys.map { it.cardId ?: "" }.joinToString(",")
            jsonMap["count"] = viewTimeMap.keys.size
            jsonMap["total_time"] = viewSumTime.element
            // The map is non-empty inside this loop, so the division is never by zero. It is
            // integer division, so 81 ms over 2 cards gives 40.
            jsonMap["average_time"] = viewSumTime.element / viewTimeMap.keys.size
            jsonMap["card_id"] = entry.key.cardId
            jsonMap["card_url"] = entry.key.cardUrl
            jsonMap["engine_name"] = entry.key.engineName
            CACasperLogger.report(
                "tech_casper_monitor_instance_render_time",
                jsonMap
            )
        }

        CACasperLogger.logInfo(
            String.format(
                logHeader,
                "$startTime ${formatCards(cards) { "${it?.cardId}(${it?.engineName})" }}"
            )
        )

        if (CADensityUtil.isDebug(context)) {
            withContext(Dispatchers.Main) {
                CACasperLogger.logInfo("CACasperManager debug cards: ${formatCards(cards) { it?.cardUrl }}")
            }
        }
        //自动回收垃圾
        if (config.isAutoReleaseGarbage) {
            // When enabled, invalid cards are cleared on the main thread after every batch, before
            // the list is returned.
            destoryInvalidCardModels()
        }
        // Returns the input list itself even after a timeout, so the result does not show whether
        // every card rendered.
        return cards
    }

    internal suspend fun getViewByExtensionRender(
        card: CACasperCardProtocol
    ): View? = withContext(Dispatchers.Main) {
        // A throw from createView is caught, logged and turned into null. A successful
        // return@withContext leaves the block with the view and skips the trailing null.
        runCatching {
            if (delegate is CACasperRenderViewDelegate) {
                // A view is built only when the delegate implements CACasperRenderViewDelegate.
                // Otherwise the result is null. renderViewsByDatas discards the view either way;
                // RenderResultTask keeps it on the card.
                return@withContext delegate.createView(context, card)
            }
        }.onFailure {
            CACasperLogger.logError(it)
        }
        null
    }

    /**
     * Renders through the engine path: typed cards by the render manager, the others by the
     * delegate. Each card keeps its view.
     */
    suspend fun renderCards(cards: List<CACasperCardProtocol?>?): List<CACasperCardProtocol?>? = coroutineScope {
        CACasperLogger.logInfo("CACasperManager renderCards ${formatCards(cards, ItemContentFunction(CardIdFormatter::stringifyCardId))}")
        // Started within this coroutineScope, so any child coroutine it launches here must finish
        // before renderCards returns.
        RenderCardsCoroutine(cards, this@CACasperManagerV2).invokeOn(this)
        val maxRenderTime = Ref.LongRef()
        // Gets a fresh total-time ref and map; only maxRenderTime is read afterward, for the
        // closing log.
        with(RenderResultTask(cards?.filterNotNull(), this@CACasperManagerV2, Ref.LongRef(), maxRenderTime, mutableMapOf())) {
            renderAllCards()
        }
        CACasperLogger.logInfo("CACasperManager renderCards ${maxRenderTime.element}ms ${formatCards(cards, ItemContentFunction(CardViewStatusFormatter::describeCardView))}")
        cards
    }

    private fun formatCards(
        cards: List<CACasperCardProtocol?>?,
        itemContentBlock: (card: CACasperCardProtocol?) -> String?
    ): String? {
        // Null cards give null. Each item, null ones included, goes to the block, and a null block
        // result prints as "null": ids "a" and null yield "a,null".
        return cards?.asSequence()?.map { itemContentBlock(it) }?.joinToString(",")
    }


    /**
     * 销毁卡片模型
     *
     * @param cardModel 卡片模型
     */
    fun destroyCardModel(cardModel: CACasperCardProtocol?) {
        cardModel?.let {
            renderManager.destroyCardModel(it)
        }
    }

    /**
     * 更新视图数据
     *
     * @param view   卡片视图
     * @param params 新数据
     */
    fun updateViewData(view: View?, params: Map<String, Any?>?) {
        // A null view is only logged; the update still goes to the renderer with a null view.
        if (view == null) {
            CACasperLogger.logInfo("CACasperManager updateViewData casperView is null. view is not implement CACasperRenderViewDelegate")
        }
        // Null params become an empty JSON object. If building the model throws, cardModel is null
        // and is still passed on.
        val cardModel = runCatching {
            val jsonData = JSONObject(params.orEmpty())
            val model = CACasperCardModel()
            model.setJsonData(jsonData)
            model
        }.getOrNull()
        renderManager.updateViewData(view, cardModel)
    }

    /**
     * 更新视图数据
     *
     * @param view   卡片视图
     * @param params 新数据
     */
    fun updateViewData(view: View?, params: JSONObject?) {
        if (view == null) {
            CACasperLogger.logInfo("CACasperManager updateViewData casperView is null. view is not implement CACasperRenderViewDelegate")
        }
        val cardModel = runCatching {
            // The given JSONObject itself goes to setJsonData instead of a new object built from a
            // map.
            val jsonData = params ?: JSONObject()
            val model = CACasperCardModel()
            model.setJsonData(jsonData)
            model
        }.getOrNull()
        renderManager.updateViewData(view, cardModel)
    }

    /**
     * 注册JS本地协议
     *
     * @param methodName 协议名
     * @param handler    对应协议名的处理实现
     */
    fun registerBridge(
        methodName: String,
        handler: (params: Map<String, Any?>?, callback: CAResponseCallback?) -> Unit
    ) {
        // Stored in the bridge manager the renderer was built with.
        localBridgeManager.registerBridge(methodName, handler)
    }

    /**
     * 发送全局事件到Casper
     *
     * @param cardModel  卡片模型
     * @param methodName 事件类型
     * @param params     事件内容属性
     */
    fun fireGlobalEvent(cardModel: CACasperCardProtocol?, methodName: String, params: Map<String, Any?>?) {
        // Forwarded unchanged, including a null cardModel.
        renderManager.fireGlobalEvent(cardModel, methodName, params)
    }

    /**
     * 发送根事件到Casper
     *
     * @param cardModel  卡片模型
     * @param methodName 事件类型
     * @param params     事件内容属性
     */
    fun fireRootEvent(cardModel: CACasperCardProtocol?, methodName: String, params: Map<String, Any?>?) {
        renderManager.fireRootEvent(cardModel, methodName, params)
    }

    /**
     * 发送自定义事件到Casper
     *
     * @param cardModel  卡片模型
     * @param ref        ui的上下文ID
     * @param methodName 事件类型
     * @param params     事件内容属性
     */
    fun fireEvent(cardModel: CACasperCardProtocol?, ref: String, methodName: String, params: Map<String, Any?>) {
        // Unlike the global and root variants, params here is non-null and a ref is passed along
        // too.
        renderManager.fireEvent(cardModel, ref, methodName, params)
    }
}
