/*
 * Declares an empty class with no members, so instances carry only their type.
 */
package com.didi.sdk.business.core.sfc.home.model.eventholders

class GoTopEventHolder
