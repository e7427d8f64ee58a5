// Stand-in for the navigation engine's NavSpeedInfo (com.didi.navi.core.model.NavSpeedInfo); no members are called.
package com.didi.navi.core.model;

public class NavSpeedInfo {
}
