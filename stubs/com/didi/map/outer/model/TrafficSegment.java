// Stand-in for the map engine's TrafficSegment (com.didi.map.outer.model.TrafficSegment); no members are called.
package com.didi.map.outer.model;

public class TrafficSegment {
}
