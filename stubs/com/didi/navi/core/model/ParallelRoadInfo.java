// Stand-in for the navigation engine's ParallelRoadInfo (com.didi.navi.core.model.ParallelRoadInfo); no members are called.
package com.didi.navi.core.model;

public class ParallelRoadInfo {
}
