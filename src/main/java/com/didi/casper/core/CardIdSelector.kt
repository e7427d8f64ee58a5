/*
 * Function object that maps a card to its cardId, which may be null.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

internal object CardIdSelector : (CACasperCardModel) -> String? {
    override fun invoke(cardModel: CACasperCardModel): String? {
        return cardModel.cardId
    }
}
