// Stand-in for the navigation engine's NavigationInfo (com.didi.navi.outer.navigation.NavigationInfo); no members are called.
package com.didi.navi.outer.navigation;

public class NavigationInfo {
}
