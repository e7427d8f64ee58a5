/*
 * Shows a dialog whose content is a single card. It builds a see-through full-screen
 * ConstraintLayout, requests the card named by the "card_id" query value, and merges the page data
 * into the card's data. It then renders the card with its own CACasperManager and places the
 * result in the container under a close button. Every failure goes through showErrorRetryView,
 * which tracks the failure and, unless the retry type is default, shows a bottom panel whose tap
 * calls showDialog again. renderCompletion reports success or failure each time, and closeDialog
 * tears down the scope, page context registration, views and manager.
 */
package com.didi.casper.core.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.didi.casper.core.R
import com.didi.casper.core.CACasperManager
import com.didi.casper.core.activity.CAPageContextRegistry
import com.didi.casper.core.base.protocol.casperLog
import com.didi.casper.core.base.protocol.casperTrack
import com.didi.casper.core.base.protocol.onCAEvent
import com.didi.casper.core.base.util.dpToPx
import com.didi.casper.core.business.requestCards
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import com.didi.casper.core.fragment.CAPageContext
import com.didi.casper.core.util.CAJsonParser
import com.didi.casper.core.util.CARenderErrorView
import com.didi.casper.core.util.casperGenericTypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 弹窗内容模块
 * 内包括弹窗的内容加载、渲染、关闭
 */
internal class CACasperDialogContainer(val context: Context, val query: Map<String, Any?>, val config: CACasperManagerConfig? = null) {

    /**
     * Mutable copy of query; it is used for every lookup and is passed both to the card request
     * and into the card JSON as "query".
     */
    private val urlQuery = mutableMapOf<String, Any?>()
    /**
     * Cancelled in closeDialog, so any launch after closing is cancelled at once and a retry after
     * close does nothing.
     */
    private val scope = MainScope()
    /**
     * Either passed directly as an object under "CAPageContextKey" or looked up in the registry by
     * that key as a string.
     */
    private var pageContext: CAPageContext? = null
    private var pageContextKey: String? = null

    /**
     * Replaced on each render attempt and may be null; its trackParams feed the close event and
     * the render tracking.
     */
    private var currentCardModel: CACasperCardModel? = null
    private val casperManager: CACasperManager
    /**
     * Pinned to the bottom-end corner, 30dp up and 15dp in; it is attached only after a successful
     * render and can be removed by the card through "hideCloseButton".
     */
    private val defaultCloseView: TextView = TextView(context).apply {
        text = "关闭"
        setTextColor(Color.WHITE)
        setPadding(
            dpToPx(15f),
            dpToPx(5f),
            dpToPx(15f),
            dpToPx(5f)
        )
        val params = ConstraintLayout.LayoutParams(ConstraintLayout
            .LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            this.bottomMargin = dpToPx(
                30f)
            this.marginEnd = dpToPx(15f)
        }
        setBackgroundResource(R.drawable.ca_default_close_button_bg)
        layoutParams = params
        // Closes first, then reports the card id plus the current card's track params, or none if
        // nothing rendered.
        setOnClickListener {
            // 关闭弹窗
            closeDialog()
            onCAEvent("tech_casper_monitor_dialog_v2_error_close_ck", mutableMapOf<String, Any?>().apply {
                this["card_id"] = query["card_id"] as? String
                this.putAll(currentCardModel?.trackParams() ?: mutableMapOf<String, Any>())
            })
        }
    }
    /**
     * Fraction of the container's height used by the retry panel; it defaults to 0.5 and is raised
     * to at least 0.1 (for example "0.05" becomes 0.1), with no upper limit.
     */
    private var halfRetryPercentage: Float
    /**
     * A missing or non-numeric value falls back to the default type, which turns off the retry
     * panel.
     */
    private val retryType: Int

    // 容器
    var delegate: CACasperDialogDelegate? = null
    private var containerView: ConstraintLayout? = null
    private var errorRetryView: CADialogErrorView? = null
    /**
     * Set at the start of showDialog and cleared when a failure is shown; it stops retry taps from
     * starting a second request.
     */
    private var isLoading = false
    /**
     * Gets whether rendering succeeded and the container view, which may be null only if no
     * container was created.
     */
    var renderCompletion: ((Boolean, View?) -> Unit)? = null

    init {
        urlQuery.putAll(query)
        // The same key is read both as an object and as a string; for any one value only one of
        // the two casts can succeed.
        pageContext = urlQuery["CAPageContextKey"] as?
                CAPageContext
        pageContextKey = query["CAPageContextKey"] as? String
        if (pageContextKey != null && pageContext == null) {
            pageContext = CAPageContextRegistry.getPageContext(pageContextKey)
        }

        retryType = (urlQuery["casper_retry_type"] as? String)?.toIntOrNull() ?: CACasperDialogRetryType.default.value()
        halfRetryPercentage = ((urlQuery["casper_half_retry_percentage"] as? String)?.toFloatOrNull() ?: 0.5f)
        if (halfRetryPercentage < 0.1f) {
            halfRetryPercentage = 0.1f
        }

        // Each dialog has its own manager, with a 5000 ms request timeout when no config is given.
        casperManager = CACasperManager(context, config ?: CACasperManagerConfig(requestTimeout = 5000L))
        // Methods the rendered card can call: close the dialog, hand data to the page's result
        // callback, and remove the default close button.
        casperManager.registerMethod("closeDialog") { _, _ ->
            closeDialog()
        }
        casperManager.registerMethod("setResultData") { data, _ ->
            pageContext?.resultDataCallback()?.invoke(data)
        }
        casperManager.registerMethod("hideCloseButton") { _, _ ->
            if (containerView?.indexOfChild(defaultCloseView) != -1) {
                containerView?.removeView(defaultCloseView)
            }
        }
    }

    fun showDialog() {
        isLoading = true
        // initContainerView creates the container only once, so retries render into the same
        // container.
        initContainerView()
        val cardId = urlQuery["card_id"] as? String
        // Fails at once, without a request, when the card id is null or empty.
        if (cardId.isNullOrEmpty()) {
            casperLog("$this renderDialogContentView request cardId is null or empty")
            // 失败显示重试页面
            showErrorRetryView()
            renderCompletion?.invoke(false, containerView)
            return
        }
        scope.launch {
            val cardResult = requestCards(listOf(cardId), urlQuery, casperManager.config.requestTimeout)
            // A failed Result and a response without this card id both end in the null branch
            // below.
            val cardJSON = cardResult.getOrNull()?.get(cardId)
            if (cardJSON == null) {
                casperLog("${this@CACasperDialogContainer} renderDialogContentView request card is null. cardId: $cardId")
                // 失败显示重试页面
                showErrorRetryView()
                renderCompletion?.invoke(false, containerView)
                return@launch
            }
            // 解析卡片JSON
            val result = withContext(Dispatchers.Default) {
                val cardJSONMap: Map<String, Any?>? = CAJsonParser.fromJson(cardJSON.toString(), casperGenericTypeToken<Map<String, Any?>>())
                try {
                    val renderJSON = getRenderJSON(cardJSONMap)
                    val newCardJSONMap = mutableMapOf<String, Any?>()
                    cardJSONMap?.let {
                        newCardJSONMap.putAll(it)
                    }
                    // Page data is put first and card data second, so card values win. For
                    // example, page {a:1,b:2} and card {b:3} give {a:1,b:3}.
                    newCardJSONMap["data"] = renderJSON
                    newCardJSONMap["query"] = urlQuery

                    JSONObject(newCardJSONMap)
                } catch (e: Throwable) {
                    JSONObject()
                }
            }
            //渲染
            val cardModel = casperManager.renderCard(result)
            currentCardModel = cardModel
            // Success needs a real view that is not the CARenderErrorView placeholder.
            if (cardModel?.renderView() != null && cardModel.renderView() !is CARenderErrorView) {
                // Clearing the container also drops the retry panel and any earlier content before
                // the close button and card view are added.
                containerView?.removeAllViews()
                containerView?.addView(defaultCloseView)
                containerView?.addView(cardModel.renderView(), ConstraintLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                renderCompletion?.invoke(true, containerView)
                casperTrack("tech_casper_monitor_dialog_v2_render_result", getTrackParams(true))
            } else {
                casperLog("${this@CACasperDialogContainer} renderDialogContentView render card is null or render error. cardId: $cardId")
                // 失败显示重试页面
                showErrorRetryView()
                renderCompletion?.invoke(false, containerView)
            }
        }
    }

    fun closeDialog() {
        // Cancelled first so that an in-flight request or render stops at its next suspension
        // point instead of touching views being torn down.
        scope.cancel()
        CAPageContextRegistry.removePageContext(pageContextKey)
        containerView?.removeAllViews()
        val parent = containerView?.parent
        if (parent is ViewGroup) {
            // Any exception thrown while detaching from the parent is swallowed so that the
            // manager release below still runs.
            runCatching {
                containerView?.let {
                    parent.removeView(it)
                }
            }
        }
        casperManager.release()
    }

    private fun initContainerView() {
        // The container is made once; later calls reuse it.
        if (containerView != null) {
            return
        }
        val containerDelegate = delegate as? CACasperDialogContainerViewDelegate
        // A delegate that implements the view-delegate protocol can supply the container; its
        // background, click handling and size are overwritten either way.
        val containerView = containerDelegate?.createDialogContainer() ?: ConstraintLayout(context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        containerView.setBackgroundColor(Color.parseColor("#44000000"))
        // Consumes taps so that they do not reach the views behind the dialog.
        containerView.setOnClickListener {
            // 空实现，屏蔽点击事件
        }
        containerView.layoutParams = params
        this.containerView = containerView
        pageContext?.containerCreatedCallback()?.invoke(containerView)
    }

    private fun showErrorRetryView() {
        // The failure is tracked and reported even when retry is turned off.
        casperTrack("tech_casper_monitor_dialog_v2_render_result", getTrackParams(false))
        onCAEvent("tech_casper_monitor_dialog_v2_render_fail", getTrackParams(false))
        isLoading = false
        casperLog("$this retry_type:$retryType")
        // With the default type the container stays empty and translucent, with no retry panel and
        // no close button.
        if (retryType == CACasperDialogRetryType.default.value()) {
            // 不走重试流程
            return
        }
        // Created lazily on the first failure and reused for later ones.
        if (errorRetryView == null) {
            errorRetryView = CADialogErrorView(context).also { errorView ->
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                    this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    // The height is that fraction of the parent, pinned to the bottom; with 0.5 it
                    // fills the lower half at full width.
                    this.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                    this.matchConstraintPercentHeight = halfRetryPercentage
                }
                errorView.setBackgroundResource(R.drawable.ca_dialog_retry_half_bg)
                errorView.layoutParams = params
                errorView.setOnClickListener {
                    // 重新加载
                    if (!isLoading) {
                        errorView.showLoading()
                        showDialog()
                    }
                }
                errorView.setCloseDialogViewClickListener {
                    closeDialog()
                }
            }
        }
        errorRetryView?.let {
            it.showErrView()
            // On a repeat failure the panel is still attached, so it is only switched back to its
            // error state.
            if (containerView?.indexOfChild(it) != -1) {
                return
            }
            containerView?.addView(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getRenderJSON(cardMap: Map<String, Any?>?): Map<String, Any?> {
        // The card's own "data" is used only when it is a map; otherwise just the page data is
        // returned.
        val data = cardMap?.get("data") as? Map<String, Any?>
        val pageData = pageContext?.pageData()
        return mutableMapOf<String, Any?>().apply {
            pageData?.let {
                putAll(it)
            }
            data?.let {
                putAll(it)
            }
        }
    }

    /**
     * "type" is 1 for success and 0 for failure; card_id is read from the original query.
     */
    private fun getTrackParams(renderSuccess: Boolean): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            this["card_id"] = query["card_id"] as? String
            this.putAll(currentCardModel?.trackParams() ?: mutableMapOf<String, Any>())
            this["type"] = if (renderSuccess) {
                1
            } else {
                0
            }
        }
    }
}
