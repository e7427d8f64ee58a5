/*
 * Holds a list of card models and hands it to CACasperManager for rendering when invokeWithScope
 * runs.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

/**
 * 新列表渲染Lambda，负责执行卡片渲染
 */
class NewListRenderLambda(
    private val manager: CACasperManager,
    private val newList: List<CACasperCardModel>?
) {
    suspend fun invokeWithScope(coroutineScope: CoroutineScope): List<CACasperCardModel?>? {
        // A null list is handed to renderCards as it is, and its result is returned unchanged.
        return manager.renderCards(newList)
    }
}
