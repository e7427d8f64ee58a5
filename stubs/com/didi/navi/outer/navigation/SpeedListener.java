// Stand-in for the navigation engine's SpeedListener (com.didi.navi.outer.navigation.SpeedListener); no members are called.
package com.didi.navi.outer.navigation;

public interface SpeedListener {
}
