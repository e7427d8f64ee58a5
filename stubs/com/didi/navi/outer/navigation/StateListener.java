// Stand-in for the navigation engine's StateListener (com.didi.navi.outer.navigation.StateListener); no members are called.
package com.didi.navi.outer.navigation;

public interface StateListener {
}
