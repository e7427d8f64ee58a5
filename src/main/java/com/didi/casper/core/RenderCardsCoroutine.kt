package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.util.CardRenderParams
import kotlinx.coroutines.CoroutineScope

class RenderCardsCoroutine(private val cards: List<CACasperCardProtocol?>?, private val manager: CACasperManagerV2) {
    // Builds render params for every card that does not have them yet.
    suspend fun invokeOn(coroutineScope: CoroutineScope): Unit? =
        cards?.forEach { card ->
            if (card != null && card.renderParams == null) {
                // Cards that already hold params keep them, so calling this again never rebuilds
                // them.
                card.renderParams = CardRenderParams.build(manager.config, card)
            }
        }
}
