// Stand-in for the navigation engine's NaviEventListener (com.didi.navi.outer.navigation.NaviEventListener); no members are called.
package com.didi.navi.outer.navigation;

public interface NaviEventListener {
}
