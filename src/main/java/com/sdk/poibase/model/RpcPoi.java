package com.sdk.poibase.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 选址结果中的一个POI
 */
public class RpcPoi implements Serializable {

    private static final long serialVersionUID = 1L;

    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;
    public String searchId;

    /**
     * True when the base info is present; its fields may then be read.
     */
    public boolean isBaseInfoValid() {
        return base_info != null;
    }

    /**
     * True when the base info has a display name and coordinates other than (0, 0).
     */
    public boolean isValid() {
        return isBaseInfoValid() && !TextUtils.isEmpty(base_info.displayname)
                && (base_info.lat != 0 || base_info.lng != 0);
    }

    @Override
    public String toString() {
        return "RpcPoi{" +
                "base_info=" + base_info +
                ", searchId=" + searchId +
                '}';
    }
}
