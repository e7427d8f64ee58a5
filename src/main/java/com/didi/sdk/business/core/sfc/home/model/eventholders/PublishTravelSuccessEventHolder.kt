/*
 * Declares a memberless class whose instances hold no data beyond their type.
 */
package com.didi.sdk.business.core.sfc.home.model.eventholders

class PublishTravelSuccessEventHolder
