// Stand-in for the navigation engine's RouteHandler (com.didi.navi.outer.navigation.RouteHandler); no members are called.
package com.didi.navi.outer.navigation;

public class RouteHandler {
}
