/*
 * The view model fills oid and errmsg from the refuse callback.
 */
package com.didi.sdk.business.core.broadorder.model;

/**
 * 拒单结果
 */
public class BroadOrderRefuseResponse {

    public String oid;

    public String errmsg;
}
