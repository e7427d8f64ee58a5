// Stand-in for the map engine's MapView (com.didi.map.outer.map.MapView); no members are called.
package com.didi.map.outer.map;

public class MapView {
}
