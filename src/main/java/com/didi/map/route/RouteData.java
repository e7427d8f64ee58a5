/*
 * Plain mutable record of one route: its points, navigation route, drawing style, endpoints, label
 * and icon image.
 */
package com.didi.map.route;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * 路线数据 (Route Data)
 */
public class RouteData {
    /**
     * 路线坐标点列表
     */
    public List<LatLng> points;

    /**
     * 导航路线对象
     */
    public com.didi.navi.outer.navigation.NaviRoute naviRoute;

    /**
     * 路线颜色
     */
    public int color;

    /**
     * 线条宽度
     */
    public float width;

    /**
     * 渲染优先级
     */
    public int priority;

    /**
     * 起点坐标
     */
    public LatLng origin;
    /**
     * Destination coordinate, set separately from origin and from the points list.
     */
    public LatLng destination;

    /**
     * 路线标签
     */
    public String label;

    /**
     * 图标缩放比例
     */
    public float scale;

    /**
     * 图标图像数据
     */
    public byte[] imageData;
    public RouteData() {
        // Null is already the field's default, so every field keeps its Java default after
        // construction.
        imageData = null;
    }
}
