// Stands in for the push SDK's DMC message: the payload parsed into the listener's type.
package com.didi.sdk.business.api.push.model;

public class DmcMsg<T> {
    public T data;
}
