// Stand-in for the navigation engine's Navigator (com.didi.navi.outer.Navigator); no members are called.
package com.didi.navi.outer;

public interface Navigator {
}
