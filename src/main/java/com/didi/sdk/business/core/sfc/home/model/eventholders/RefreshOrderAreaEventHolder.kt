/*
 * Declares an empty class; an instance carries no fields, only its type.
 */
package com.didi.sdk.business.core.sfc.home.model.eventholders

class RefreshOrderAreaEventHolder
