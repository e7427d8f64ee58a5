/*
 * Pairs a POI with its city and with address and source type codes for a start or end point.
 * hasRpcPoi tells whether the POI can be used, and copy makes a clone.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {
    private static final long serialVersionUID = -8924097149589702118L;

    public int addressType;                 // 出发地、目的地类型
    public int sourceType;                  // 出发地、目的地选址来源
    public RpcPoi rpcPoi;
    public RpcCity rpcCity;


    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public boolean hasRpcPoi() {
        // Usable only when rpcPoi is non-null and its own isValid check passes.
        return rpcPoi != null && rpcPoi.isValid();
    }

    public PoiSelectPointPair copy() {
        PoiSelectPointPair record = null;
        try {
            // Object.clone copies field by field, so rpcPoi and rpcCity stay shared with the
            // original. On CloneNotSupportedException the trace is printed and null is returned.
            record = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return record;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
