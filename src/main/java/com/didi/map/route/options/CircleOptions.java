package com.didi.map.route.options;

/**
 * Options of one map element that MapController adds.
 */
public class CircleOptions {
}
