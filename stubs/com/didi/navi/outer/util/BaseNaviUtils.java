// Stand-in for the navigation engine's BaseNaviUtils (com.didi.navi.outer.util), the base of NaviUtils.
package com.didi.navi.outer.util;

public class BaseNaviUtils {
}
