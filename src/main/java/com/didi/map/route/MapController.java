package com.didi.map.route;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapBounds;
import com.didi.map.outer.model.MapOverlay;
import com.didi.map.outer.model.TrafficSegment;
import com.didi.map.route.options.CircleOptions;
import com.didi.map.route.options.MarkerOptions;
import com.didi.map.route.options.OverlayOptions;
import com.didi.map.route.options.PolylineOptions;
import com.didi.navi.outer.Navigator;
import com.didi.navi.outer.json.JsonConfig;
import com.didi.navi.outer.json.JsonOptions;
import com.didi.navi.outer.navigation.GuideListener;
import com.didi.navi.outer.navigation.NaviEventListener;
import com.didi.navi.outer.navigation.NavigationInfo;
import com.didi.navi.outer.navigation.RouteListener;
import com.didi.navi.outer.navigation.SpeedListener;
import com.didi.navi.outer.navigation.StateListener;

import java.util.List;

/**
 * Map Controller Interface
 * Controls map display, camera, and overlays
 */
public interface MapController extends Navigator {

    /**
     * Add marker on map
     */
    void addMarkerOptions(MarkerOptions options);

    /**
     * Add overlay to map
     */
    void addOverlay(MapOverlay overlay);

    /**
     * Add polyline/route on map
     */
    void addPolylineOptions(PolylineOptions options);

    /**
     * Remove overlay from map
     */
    void removeOverlay(MapOverlay overlay);

    /**
     * Add circle on map
     */
    void addCircleOptions(CircleOptions options);

    /**
     * Add overlay options on map
     */
    void addOverlayOptions(OverlayOptions options);

    /**
     * Clear all overlays
     */
    void clearOverlays();

    // ========== Camera Control ==========

    /**
     * Move camera to position
     */
    void moveCamera(DidiMap map, LatLng center, float zoom);

    /**
     * Start camera following mode
     */
    void startFollowing();

    /**
     * Reset camera
     */
    void resetCamera();

    /**
     * Check if camera is following
     */
    boolean isCameraFollowing();

    /**
     * Enable or disable camera following
     */
    void setCameraFollow(boolean enabled);

    /**
     * Get timestamp
     */
    long getTimestamp();

    /**
     * Set zoom level
     */
    void setZoom(float zoom);

    /**
     * Get current zoom level
     */
    int getZoomLevel();

    /**
     * Get map center
     */
    LatLng getCenter();

    /**
     * Get map bounds
     */
    MapBounds getBounds();

    /**
     * Set center point
     */
    void setCenter(LatLng center);

    // ========== Map Settings ==========

    /**
     * Set map type
     */
    void setMapType(int mapType);

    /**
     * Enable/disable traffic display
     */
    void setTrafficEnabled(boolean enabled);

    /**
     * Set traffic visibility
     */
    void setTrafficVisible(boolean visible);

    /**
     * Get compass enabled state
     */
    boolean isCompassEnabled();

    /**
     * Enable/disable compass
     */
    void setCompassEnabled(boolean enabled);

    /**
     * Set map padding
     */
    void setMapPadding(int left, int top, int right, int bottom);

    /**
     * Check if ready
     */
    boolean isReady();

    /**
     * Set style ID
     */
    void setStyle(String styleId);

    // ========== Location Display ==========

    /**
     * Show user location marker
     */
    void setLocationEnabled(boolean enabled);

    /**
     * Hide location marker
     */
    void hideLocationMarker();

    // ========== Route Display ==========

    /**
     * Draw route on map
     */
    void drawRoute(List<LatLng> points);

    /**
     * Set route points
     */
    void setRoutePoints(List<LatLng> points);

    /**
     * Clear route from map
     */
    void clearRoute();

    /**
     * Check if route visible
     */
    boolean isRouteVisible();

    /**
     * 设置路线可见性
     */
    void setRouteEnabled(boolean visible);

    /**
     * Draw route with traffic coloring
     */
    void drawRouteWithTraffic(List<LatLng> points, List<TrafficSegment> trafficInfo);

    /**
     * Draw segmented route
     */
    void drawRouteSegments(List<LatLng> segments, List<TrafficSegment> colors, int lineWidth);

    /**
     * Draw route with custom style (zoom-aware).
     */
    void drawRouteSegmentsWithStyle(List<LatLng> segments, List<TrafficSegment> colors,
                                    int lineWidth, ZoomListener zoomListener);

    // ========== Route Appearance ==========
    /**
     * Set icon
     */
    void setIcon(byte[] rgbaData);

    /**
     * Check if overlay exists at index
     */
    boolean hasOverlay(int index);

    /**
     * Check if point exists
     */
    boolean containsPoint(LatLng point);

    /**
     * Calculate total length
     */
    float calculateDistance(List<LatLng> points, List<TrafficSegment> segments);

    /**
     * Calculate length up to segment
     */
    float calculateDistanceAt(List<LatLng> points, List<TrafficSegment> segments, int endIndex);

    /**
     * Get color at index
     */
    int getColorAt(int index);

    /**
     * Get width at index
     */
    int getWidthAt(int index);

    /**
     * Check if simulating
     */
    boolean isSimulating();

    /**
     * Enable/disable marker animation
     */
    void setAnimationEnabled(boolean enabled);

    /**
     * Set marker icon
     */
    void setMarkerIcon(byte[] rasterData);

    /**
     * Set marker title
     */
    void setMarkerTitle(String title);

    /**
     * Set marker visibility
     */
    void setMarkerVisible(boolean visible);

    /**
     * Check if visible
     */
    boolean isVisible();

    /**
     * Set visibility
     */
    void setVisible(boolean visible);

    /**
     * Get view mode
     */
    int getViewMode();

    /**
     * Refresh display
     */
    void refreshMap();

    /**
     * Set line width
     */
    void setLineWidth(int width);

    /**
     * Set route color
     */
    void setRouteColor(int color);

    // ========== Path/Route Animation ==========

    /**
     * Set path points
     */
    void setPath(List<LatLng> path);

    /**
     * Set traffic points
     */
    void setTrafficPoints(List<LatLng> traffic);

    /**
     * Get path length
     */
    float getRouteLength(List<LatLng> path);

    /**
     * Set selected index
     */
    void setSelectedIndex(int index);

    /**
     * Start or restart the simulation
     */
    void startSimulation();

    /**
     * Stop or pause the simulation
     */
    void stopSimulation();

    /**
     * Pause or resume the simulation
     */
    void setSimulationPaused(boolean paused);

    // ========== Navigation ==========

    /**
     * Pause navigation
     */
    void pauseNavigation();

    /**
     * Stop navigation
     */
    void stopNavigation();

    /**
     * Resume navigation
     */
    void resumeNavigation();

    /**
     * Update route
     */
    void updateRoute();

    /**
     * Check if navigating
     */
    boolean isNavigating();

    /**
     * Check if recalculating route
     */
    boolean isRecalculating();

    /**
     * Get remaining time
     */
    long getRemainingTime();

    /**
     * Get current road name
     */
    String getCurrentRoadName();

    /**
     * Get navigation info
     */
    NavigationInfo getNavigationInfo();

    /**
     * Set navigation info visible
     */
    void setNavigationInfoVisible(boolean visible);

    /**
     * Set time displayed
     */
    void setTimeDisplayed(boolean show);

    /**
     * Set road name visible
     */
    void setRoadNameVisible(boolean visible);

    // ========== SDK ==========

    /**
     * Set legacy mode
     */
    @Deprecated
    void setLegacyMode(boolean enabled);

    /**
     * Check legacy mode
     */
    boolean isLegacyMode();

    /**
     * Animate to position
     */
    void animateTo(LatLng center, float zoom);

    /**
     * Bind map view
     */
    void bindView(MapView mapView);

    /**
     * Set map instance and visibility
     */
    void setMap(DidiMap map, boolean visible);

    /**
     * Reset all settings
     */
    void reset();

    /**
     * Release all resources
     */
    void release();

    /**
     * Unbind map view
     */
    void unbindView(MapView mapView);

    /**
     * Set screen center offset
     */
    void setScreenCenter(int offsetX, int offsetY);

    /**
     * Set route data callback.
     */
    void setRouteCallback(RouteCallback callback);

    /**
     * Check if segment is highlighted
     */
    boolean isSegmentHighlighted(int index);

    /**
     * Get last update time
     */
    long getUpdateTime();

    /**
     * Set auto update enabled
     */
    void setAutoUpdate(boolean enabled);

    /**
     * Set two display flags
     */
    void setDisplayFlags(boolean primary, boolean secondary);

    /**
     * Set navigation listener
     */
    void setNavigationListener(NavigationInfo listener, boolean includeStatusBar);

    /**
     * Set event callback
     */
    void setEventListener(NaviEventListener listener);

    /**
     * Set guide listener
     */
    void setGuideListener(GuideListener listener);

    /**
     * Set route listener
     */
    void setRouteListener(RouteListener listener);

    /**
     * Set state listener
     */
    void setStateListener(StateListener listener);

    /**
     * Set speed listener
     */
    void setSpeedListener(SpeedListener listener);

    /**
     * Set JSON config
     */
    void setJsonConfig(JsonConfig config);

    /**
     * Set JSON options
     */
    void setJsonOptions(JsonOptions options);

    /**
     * Zoom listener.
     */
    interface ZoomListener {
        /**
         * Called with the new zoom level for a route drawn through drawRouteSegmentsWithStyle,
         * which takes this listener together with the segments, colors and line width.
         */
        void onZoomChanged(float zoom);
    }

    /**
     * Route data callback interface.
     */
    interface RouteCallback {
        /**
         * Delivered to the callback registered through setRouteCallback. The success flag and the
         * NavigationInfo arrive together, so read the flag before relying on info.
         */
        void onRouteResult(boolean success, NavigationInfo info);
    }
}
