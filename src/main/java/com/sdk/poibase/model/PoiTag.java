/*
 * A Serializable holder of one tag name, used as the element type of RpcPoiBaseInfo.poi_tag.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class PoiTag implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
}
