package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

internal object CardIdSelector : (CACasperCardModel) -> String? {
    /**
     * Returns the card id unchanged, which may be null.
     */
    override fun invoke(p1: CACasperCardModel): String? {
        return p1.cardId
    }
}
