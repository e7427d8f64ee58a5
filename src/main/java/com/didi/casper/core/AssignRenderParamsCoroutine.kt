/*
 * Fills in render parameters for each non-null card that has none, building them with
 * CardRenderParams.create from the manager's config and the card.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.util.CardRenderParams
import kotlinx.coroutines.CoroutineScope

// 协程任务：赋值渲染参数
internal class AssignRenderParamsCoroutine(
    private val cards: List<CACasperCardModel?>?,
    private val manager: CACasperManager
) {

    /**
     * Returns null when cards is null, else Unit; cards that already hold renderParams are
     * skipped, so repeated calls keep their existing values.
     */
    suspend fun CoroutineScope.invokeWithScope(): Unit? =
        cards?.run {
            forEach { cardModel ->
                if (cardModel != null && cardModel.renderParams == null) {
                    cardModel.renderParams = CardRenderParams.create(manager.config, cardModel)
                }
            }
        }
}
