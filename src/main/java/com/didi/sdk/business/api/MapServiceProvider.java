/*
 * Declares two nested classes, Poi and HotMapInfo, with no members.
 */
package com.didi.sdk.business.api;

public interface MapServiceProvider {

    class Poi {
    }

    class HotMapInfo {
    }
}
