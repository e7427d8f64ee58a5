// Stand-in for the map engine's MapBounds (com.didi.map.outer.model.MapBounds); no members are called.
package com.didi.map.outer.model;

public class MapBounds {
}
