/*
 * Exposes card key lookup as a function value that returns each card's cardKey, which may be null.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

object CardKeyFunction : (CACasperCardProtocol) -> String? {
    override fun invoke(cardModel: CACasperCardProtocol): String? = getCardKey(cardModel)

    fun getCardKey(cardModel: CACasperCardProtocol): String? = cardModel.cardKey
}
