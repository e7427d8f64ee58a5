/*
 * Holds an old list of card models and hands it to CACasperManager for destruction when
 * invokeWithScope runs.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

/**
 * 旧列表渲染Lambda，将旧卡片列表交给CACasperManager处理
 */
class OldListRenderLambda(
    private val manager: CACasperManager,
    private val oldList: List<CACasperCardModel>?
) {
    suspend fun invokeWithScope(coroutineScope: CoroutineScope): List<CACasperCardModel?>? {
        // A null list goes straight to destroyCards, whose result is returned unchanged.
        return manager.destroyCards(oldList)
    }
}
