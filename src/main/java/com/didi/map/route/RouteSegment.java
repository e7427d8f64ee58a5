package com.didi.map.route;

import com.didi.map.outer.model.LatLng;

/**
 * 路线段 (Route Segment)
 */
public class RouteSegment {
    /**
     * 起始点位置
     */
    public LatLng startPoint;

    /**
     * 结束点位置
     */
    public LatLng endPoint;

    /**
     * 路径点起始索引
     */
    public int startIndex;

    /**
     * 路径点结束索引
     */
    public int endIndex;

    /**
     * 道路类型标记
     */
    public int type;

}
