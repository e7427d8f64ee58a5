// Stand-in for the navigation engine's NavHighwayFacility (com.didi.navi.core.model.NavHighwayFacility); no members are called.
package com.didi.navi.core.model;

public class NavHighwayFacility {
}
