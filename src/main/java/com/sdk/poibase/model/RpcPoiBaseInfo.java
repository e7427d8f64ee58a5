/*
 * Serializable basic data of one POI: its id, display name, address, coordinates, source tag and
 * tags. RpcPoi.isValid treats coordinates of exactly (0, 0) as absent.
 */
package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.List;

public class RpcPoiBaseInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String poi_id;
    public String displayname;      // 展示名称
    public String address;          // 地址
    public double lat;
    public double lng;
    public String srctag;           // 来源标记
    public List<PoiTag> poi_tag;

    @Override
    public String toString() {
        // Prints only the id, display name and coordinates. The address, source tag and tags are
        // left out.
        return "RpcPoiBaseInfo{" +
                "poi_id=" + poi_id +
                ", displayname=" + displayname +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
