/*
 * Builds a text line with the card's id and whether it has a view, so a null card yields "null
 * view is not null: false".
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

internal object CardViewStatusFormatter {

    fun describeCardView(card: CACasperCardProtocol?): String {
        return "${card?.cardId} view is not null: ${card?.view != null}"
    }
}
