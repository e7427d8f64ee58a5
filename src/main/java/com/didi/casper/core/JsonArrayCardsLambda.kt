/*
 * Holds a JSONArray and turns it into card models on demand.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.model.parseCardModels
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * JsonArray渲染Lambda，负责将JSONArray解析为卡片模型列表
 */
class JsonArrayCardsLambda(private val jsonArray: JSONArray) {
    
    suspend fun invokeWithScope(coroutineScope: CoroutineScope): List<CACasperCardModel> {
        // Parsing runs through parseCardModels on every call, so calling this again parses the
        // same array again.
        return jsonArray.parseCardModels()
    }
}
