/*
 * Mutable holder for one guidance update: road name, status, mode, tip and subtitle texts, speed
 * info, highway facilities, lane, ETA and road event, plus a route handler, count, highlight flag
 * and timing values. Callers fill it through setters and read it back through getters; no method
 * checks, copies or derives a value, so each getter returns exactly what was last stored. clear()
 * drops only the object references to engine data, leaving primitives, timing values and several
 * text fields as they were. The nested LaneInfo, EtaInfo and RoadEvent classes are small
 * public-field holders built through their constructors.
 */
package com.didi.nav.sdk.common.guidance;

import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.RouteHandler;

import java.util.ArrayList;

public class RouteGuideInfo {

    private int segmentIndex;

    private String roadName;
    private int status;
    private int mode;
    private String tip;
    private String subtitle;

    private NavSpeedInfo speedInfo;
    /**
     * Kept by reference: setFacilities stores the caller's list and getFacilities hands back that
     * same list, so later changes to it by either side show through here.
     */
    private ArrayList<NavHighwayFacility> facilities;
    private LaneInfo lane;
    private EtaInfo eta;
    private RoadEvent event;

    private RouteHandler routeHandler;

    private int count;

    private ParallelRoadInfo parallelRoad;

    private boolean highlighted;

    /**
     * Stored and returned by reference like facilities; a caller writing into the array after
     * setTimestamps changes what getTimestamps returns.
     */
    private long[] timestamps;
    /**
     * Starts at -1 rather than the int default 0, so an index that was never set stays distinct
     * from index 0; clear() does not reset it.
     */
    private int currentIndex = -1;

    private String message;

    /**
     * Also -1 until setStartTime is called, and clear() leaves it unchanged, so a reused instance
     * keeps its earlier start time.
     */
    private long startTime = -1;

    public EtaInfo getEta() {
        return eta;
    }

    public void setEta(EtaInfo eta) {
        this.eta = eta;
    }

    public RoadEvent getEvent() {
        return event;
    }

    public void setEvent(RoadEvent event) {
        this.event = event;
    }

    public LaneInfo getLane() {
        return lane;
    }

    public void setLane(LaneInfo lane) {
        this.lane = lane;
    }

    public ArrayList<NavHighwayFacility> getFacilities() {
        return facilities;
    }

    public void setFacilities(ArrayList<NavHighwayFacility> facilities) {
        this.facilities = facilities;
    }

    public NavSpeedInfo getSpeedInfo() {
        return speedInfo;
    }

    public void setSpeedInfo(NavSpeedInfo speedInfo) {
        this.speedInfo = speedInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RouteHandler getRouteHandler() {
        return routeHandler;
    }

    public void setRouteHandler(RouteHandler routeHandler) {
        this.routeHandler = routeHandler;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public ParallelRoadInfo getParallelRoad() {
        return parallelRoad;
    }

    public void setParallelRoad(ParallelRoadInfo parallelRoad) {
        this.parallelRoad = parallelRoad;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public long[] getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long[] timestamps) {
        this.timestamps = timestamps;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Nulls seven fields: speed info, road name, route handler, parallel road, facilities, ETA and
     * event. Lane, tip, subtitle, message, timestamps and every primitive keep their values, so a
     * full reset needs separate setter calls for those.
     */
    public void clear() {
        speedInfo = null;
        roadName = null;
        routeHandler = null;
        parallelRoad = null;
        facilities = null;
        eta = null;
        event = null;
    }

    public static class LaneInfo {
        public int laneType;
        public int startIndex;
        public int endIndex;
        public boolean reverse;

        /**
         * Parameter order (start, reverse, end, type) differs from field order; the three int
         * parameters compile in any arrangement, so callers must match this order exactly.
         */
        public LaneInfo(int startIndex, boolean reverse, int endIndex, int laneType) {
            this.startIndex = startIndex;
            this.reverse = reverse;
            this.endIndex = endIndex;
            this.laneType = laneType;
        }
    }

    public static class EtaInfo {
        public long eta;
        public String etaText;
        public int jamLength;
        public int distance;
        public int offset;
        public DynamicRouteListener.TextParam textParam;


        /**
         * textParam must be non-null, since its eta, diffEda and diffJamLen are read at once and a
         * null throws NullPointerException. Those three values are copied as a snapshot, while the
         * textParam reference itself is kept, so later changes to that object show through
         * textParam but not through eta, etaText or jamLength.
         */
        public EtaInfo(int distance, int offset, DynamicRouteListener.TextParam textParam) {
            eta = textParam.eta;
            etaText = textParam.diffEda;
            jamLength = textParam.diffJamLen;
            this.distance = distance;
            this.offset = offset;
            this.textParam = textParam;
        }
    }

    public static class RoadEvent {
        public long time;
        public String text;
        public String path;
        public int eventId;

        /**
         * Each argument is stored as given; the constructor does no checking of its own.
         */
        public RoadEvent(long time, String text, String path, int eventId) {
            this.time = time;
            this.text = text;
            this.path = path;
            this.eventId = eventId;
        }
    }
}
