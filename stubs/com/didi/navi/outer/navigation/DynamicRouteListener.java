// Stand-in for the navigation engine's DynamicRouteListener (com.didi.navi.outer.navigation):
// only its TextParam holder is used.
package com.didi.navi.outer.navigation;

public interface DynamicRouteListener {

    class TextParam {
        public long eta;
        public String diffEda;
        public int diffJamLen;
    }
}
