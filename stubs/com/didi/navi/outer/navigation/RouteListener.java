// Stand-in for the navigation engine's RouteListener (com.didi.navi.outer.navigation.RouteListener); no members are called.
package com.didi.navi.outer.navigation;

public interface RouteListener {
}
