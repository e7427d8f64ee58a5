// Stand-in for the map SDK's vendor enum (com.didi.common.map.MapVendor).
package com.didi.common.map;

public enum MapVendor {
    GOOGLE, DIDI, DMAP_ONLY, TENCENT
}
