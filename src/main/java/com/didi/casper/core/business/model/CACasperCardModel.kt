/*
 * Holds one card's fields as parsed from server JSON and exposes them through
 * CACasperCardProtocol; view and renderParams are left for rendering code to fill. setJsonData
 * overwrites every parsed field on each call, so absent keys reset those fields to null, and it
 * never touches view or renderParams.
 */
package com.didi.casper.core.business.model

import android.view.View
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.util.CardRenderParams
import org.json.JSONArray
import org.json.JSONObject

/**
 * 卡片模型：由接口下发的卡片 JSON 解析而来
 */
class CACasperCardModel : CACasperCardProtocol {
    override var cardId: String? = null
    // Cards without their own key are told apart by their id.
    override var cardKey: String? = null
    override var cardUrl: String? = null
    override var engineName: String? = null
    override var view: View? = null
    override var renderParams: CardRenderParams? = null
    var data: JSONObject? = null
    private var cardType: String? = null
    private var trackParams: Map<String, Any?>? = null

    fun setJsonData(json: JSONObject) {
        // optString with a null fallback gives null for a missing key.
        cardId = json.optString("card_id", null)
        cardKey = json.optString("card_key", null) ?: cardId
        cardUrl = json.optString("card_url", null)
        engineName = json.optString("engine_name", null)
        cardType = json.optString("card_type", null)
        data = json.optJSONObject("data")
        // Only a JSON object becomes a map, one level deep with raw org.json values; anything else
        // leaves trackParams null.
        trackParams = json.optJSONObject("track_params")?.let { params ->
            params.keys().asSequence().associateWith { params.opt(it) }
        }
    }

    override fun getCardType(): String? = cardType

    fun trackParams(): Map<String, Any?>? = trackParams

    fun renderView(): View? = view
}

/**
 * Entries that are not JSON objects are skipped.
 */
fun JSONArray.parseCardModels(): List<CACasperCardModel> =
    (0 until length()).mapNotNull { optJSONObject(it) }.map { CACasperCardModel().apply { setJsonData(it) } }
