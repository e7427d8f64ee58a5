/*
 * Empty marker type; IPublishSubject accepts only subjects of its subtypes.
 */
package com.kf.universal.pay.onecar.manager

interface IManagerIntent
