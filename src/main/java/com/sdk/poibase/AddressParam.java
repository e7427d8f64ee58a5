/*
 * Adds the current and target POIs to the common selection parameters. Traffic report display
 * starts on unless a caller clears it.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

/**
 * 选址参数：当前地址与目标地址
 */
public class AddressParam extends CommonParam {

    private static final long serialVersionUID = 1L;

    public RpcPoi currentAddress;       // 当前地址
    public RpcPoi targetAddress;        // 目标地址
    public boolean isDisplayTrafficReport = true; //是否显示拥堵播报
}
