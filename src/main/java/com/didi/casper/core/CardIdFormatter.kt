/*
 * Turns a card's id into text, giving "null" when the card or its id is null.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

internal object CardIdFormatter {

    fun stringifyCardId(card: CACasperCardProtocol?): String {
        return card?.cardId.toString()
    }
}
