// Stand-in for the map engine's MapOverlay (com.didi.map.outer.model.MapOverlay); no members are called.
package com.didi.map.outer.model;

public class MapOverlay {
}
