/*
 * Looks up the activity navigation handler in ServiceLocator and returns null when no service is
 * found or it has another type.
 */
package com.didi.casper.core.activity

import com.didi.casper.core.service.ServiceLocator

fun getCasperActivityNavigation(): CACasperActivityNavigationHandlerProtocol? {
    return ServiceLocator.getService(CACasperActivityNavigationHandlerProtocol::class.java) as? CACasperActivityNavigationHandlerProtocol
}
