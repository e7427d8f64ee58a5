package com.didi.map.state;

import com.didi.hawaii.utils.HWSystem;
import com.didi.map.outer.model.LatLng;

/**
 * Navigation State Container
 *
 * Holds all navigation-related state information including location,
 * heading, navigation status, and route information.
 */
public class NavigationState {

    // Navigation status constants
    public static final int STATE_IDLE = 0;

    /**
     * No constant is defined for 1. The state field starts at -1, which matches neither STATE_IDLE
     * nor STATE_ACTIVE.
     */
    public static final int STATE_ACTIVE = 2;

    /**
     * Navigation status
     */
    public int state = -1;

    /**
     * Current location - latitude
     */
    public double latitude = 0;

    /**
     * Current location - longitude
     */
    public double longitude = 0;

    /**
     * Current heading
     */
    public double heading = 0;

    /**
     * Current speed
     */
    public double speed = 0;

    /**
     * Current accuracy
     */
    public double accuracy = 0;

    /**
     * Current altitude
     */
    public double altitude = 0;

    /**
     * Route type
     */
    public int type = 0;

    /**
     * Next road name
     */
    public String nextRoadName = null;

    /**
     * Current road name
     */
    public String roadName = null;

    /**
     * Navigation guide text
     */
    public String guideText = null;

    /**
     * Route segment index
     */
    public int segmentIndex = 0xFFFFFFFF;

    /**
     * Speed accuracy
     */
    public float speedAccuracy = 0xFFFFFFFF;

    /**
     * Heading accuracy
     */
    public float headingAccuracy = 0xFFFFFFFF;

    /**
     * Duration
     */
    public long duration = 0;

    /**
     * Start time, initialized to the current time
     */
    public long startTime = HWSystem.currentTime();

    /**
     * Turn type
     */
    public int turnType = 0xFFFFFFFF;

    /**
     * Matched link ID
     */
    public int matchedLinkId = 0xFFFFFFFF;

    /**
     * Distance
     */
    @Deprecated
    public double legacyDistance = 0;

    /**
     * Projected distance
     */
    public double projectedDistance = 0xFFFFFFFF;

    /**
     * Remaining distance
     */
    public double remainingDistance = 0xFFFFFFFF;

    /**
     * Progress
     */
    public float progress = 0xFFFFFFFF;

    /**
     * Lateral offset
     */
    public float lateralOffset = 0xFFFFFFFF;

    /**
     * Lane index
     */
    public int laneIndex = 0;

    /**
     * 0xFFFFFFFF is the int -1. This static int is a separate constant from the boolean
     * AppConfig.debugEnabled, despite the shared name.
     */
    public static final int debugEnabled = 0xFFFFFFFF;

    /**
     * startTime is read from HWSystem.currentTime() when the object is built. The 0xFFFFFFFF
     * fields hold -1, and the float and double ones widen it to -1.0 (speedAccuracy, for example,
     * starts at -1.0f).
     */
    public NavigationState() {
    }

    /**
     * Copies the state of another instance (except legacyDistance and laneIndex)
     */
    public void copyFrom(NavigationState other) {
        // Copies field by field, so a new field is not copied until it is added here.
        // legacyDistance and laneIndex keep this instance's values. The strings are shared with
        // other, not duplicated. A null argument throws NullPointerException before any field
        // changes.
        state = other.state;
        latitude = other.latitude;
        longitude = other.longitude;
        heading = other.heading;
        speed = other.speed;
        accuracy = other.accuracy;
        altitude = other.altitude;
        type = other.type;
        nextRoadName = other.nextRoadName;
        roadName = other.roadName;
        guideText = other.guideText;
        turnType = other.turnType;
        segmentIndex = other.segmentIndex;
        matchedLinkId = other.matchedLinkId;
        projectedDistance = other.projectedDistance;
        remainingDistance = other.remainingDistance;
        progress = other.progress;
        lateralOffset = other.lateralOffset;
        duration = other.duration;
        // Overwrites the construction time, so the copy reports the source's start time.
        startTime = other.startTime;
        speedAccuracy = other.speedAccuracy;
        headingAccuracy = other.headingAccuracy;
    }

    /**
     * Set location from LatLng
     */
    public void setLocation(LatLng location) {
        // Only latitude and longitude change; heading, accuracy and the other fields keep their
        // values. A null location throws NullPointerException.
        latitude = location.latitude;
        longitude = location.longitude;
    }
}
