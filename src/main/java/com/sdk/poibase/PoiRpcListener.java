/*
 * Callback contract delivering an RPC POI result with its context and a type code.
 */
package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

public interface PoiRpcListener {

    void onRpcResult(Context context, RpcPoi poi, int type);
}
