package com.didi.sdk.foundation.net;

/**
 * Common part of every API reply; errno 0 means success.
 */
public class BaseNetResponse {

    public int errno;

    public String errmsg;
}
