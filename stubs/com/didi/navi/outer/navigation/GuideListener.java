// Stand-in for the navigation engine's GuideListener (com.didi.navi.outer.navigation.GuideListener); no members are called.
package com.didi.navi.outer.navigation;

public interface GuideListener {
}
