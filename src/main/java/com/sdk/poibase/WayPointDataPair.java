/*
 * Serializable holder for one way point: its POI, city, address type, whether it is selected,
 * whether its input can be edited and where the address came from.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    private static final long serialVersionUID = 44383079964702234L;

    public int addressType;
    public boolean isHasPass = false;      // 标记是否选择当前途经点
    public boolean isEnableEdit = true;   // 标记输入框是否可编辑
    public RpcPoi rpcPoi;
    public String sourceType = "";        // 地址来源类型，SOURCE_TYPE_SUG：联想词, SOURCE_TYPE_REC：推荐
    /**
     * Non-final static strings naming the sourceType values. sourceType starts empty, matching
     * neither.
     */
    public static String SOURCE_TYPE_SUG = "sug";
    public static String SOURCE_TYPE_REC = "rec";
    //所属城市
    public RpcCity rpcCity;

    public WayPointDataPair() {

    }

    /**
     * 经由点搜索地址参数
     *
     * @param addressType type
     * @param isHasPass   是否选中
     * @param poi         POI
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi poi) {
        // Leaves isEnableEdit true, sourceType empty and rpcCity null.
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = poi;
    }

    @Override
    public String toString() {
        // Prints only addressType and rpcPoi; the selection, edit, source and city fields are left
        // out.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + rpcPoi +
                '}';
    }
}
