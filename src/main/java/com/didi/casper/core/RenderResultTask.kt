/*
 * Renders a batch of cards by starting one main-dispatcher coroutine per distinct card, writing
 * each rendered view back onto its card, then waiting for all to finish. The input list is copied
 * first, and the final toList starts every coroutine before awaitAll suspends. A null card list
 * returns null and renders nothing.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RenderResultTask(
    private val cards: List<CACasperCardProtocol>?,
    private val manager: CACasperManagerV2,
    private val renderStartTime: Ref.LongRef,
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
) {
    /**
     * Renders every card concurrently and waits for all of them. Cards without a type
     * are rendered by the extension renderer, all others by the render manager.
     */
    suspend fun CoroutineScope.renderAllCards() =
        cards?.toList()
            ?.asSequence()
            ?.distinctBy(CardKeyFunction)
            ?.map { card ->
                async(Dispatchers.Main) {
                    // An empty type string is treated like null, so that card also goes to the
                    // extension renderer.
                    if (card.getCardType().isNullOrEmpty()) {
                        card.view = manager.getViewByExtensionRender(card)
                    } else {
                        // Each card gets new function objects, but they wrap the same
                        // renderStartTime, maxRenderTime and duration map, so all typed renders
                        // share that state.
                        card.view = manager.renderManager.renderCard(
                            manager.context,
                            card,
                            manager.config,
                            BatchRenderStartFunction(renderStartTime),
                            MaxRenderDurationFunction(maxRenderTime, sdkRenderDurationParams)
                        )
                    }
                }
            }
            ?.toList()
            ?.awaitAll()
}
