// Stand-in for the navigation engine's NaviRoute (com.didi.navi.outer.navigation.NaviRoute); no members are called.
package com.didi.navi.outer.navigation;

public class NaviRoute {
}
