/*
 * Lets a block be used as a card-to-string function: invoke and renderItem both run that block.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

class ItemContentMapper(
    private val itemContentBlock: (CACasperCardModel?) -> String?
) : (CACasperCardModel?) -> String? {

    override fun invoke(cardModel: CACasperCardModel?): String? {
        return renderItem(cardModel)
    }

    fun renderItem(cardModel: CACasperCardModel?): String? {
        // A null card model is passed to the block unchanged.
        return itemContentBlock.invoke(cardModel)
    }
}
