/*
 * Carries whether a card's view is wrapped in a container and its estimated size, both copied from
 * the manager config. build never reads its card, so every card under one config gets equal
 * values; create is the same call typed for CACasperManagerConfig and CACasperCardModel.
 */
package com.didi.casper.core.util

import android.util.Size
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import com.didi.casper.core.config.ManagerConfig

/**
 * 卡片渲染参数：取自管理对象的配置
 */
class CardRenderParams(
    val wrapContainer: Boolean,
    val estimatedSize: Size?
) {
    companion object {
        fun build(config: ManagerConfig, card: CACasperCardProtocol): CardRenderParams =
            CardRenderParams(config.wrapContainer, config.estimatedSize)

        fun create(config: CACasperManagerConfig, card: CACasperCardModel): CardRenderParams = build(config, card)
    }
}
