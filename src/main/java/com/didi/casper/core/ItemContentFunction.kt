/*
 * Wraps a block supplied by the caller as a function value, passing the possibly null card
 * straight to it and returning its string.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

class ItemContentFunction(private val itemContentBlock: ((card: CACasperCardProtocol?) -> String?)) : (CACasperCardProtocol?) -> String? {
    override fun invoke(cardModel: CACasperCardProtocol?): String? = renderItemContent(cardModel)

    fun renderItemContent(cardModel: CACasperCardProtocol?): String? = itemContentBlock(cardModel)
}
