// Stand-in for the map engine's DidiMap (com.didi.map.outer.map.DidiMap); no members are called.
package com.didi.map.outer.map;

public class DidiMap {
}
