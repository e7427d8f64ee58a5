/*
 * A memberless class; creating one gives an object with no data.
 */
package com.didi.sdk.map.common.base.model;

public class MapModel {
}
