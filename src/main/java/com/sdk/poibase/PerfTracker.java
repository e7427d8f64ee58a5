/*
 * Collects one-shot startup and map timing metrics in a process-wide singleton map and reports
 * them as a single "map_element_show_time" analytics event. Each record method checks one key of
 * its group and writes the whole group only if that key is absent, so the first value wins and
 * later calls are ignored until reset. recordAnnotationUpdate closes the collection by calling
 * sendEvent, which fills missing timestamps with -1 and sends at most once per reset. The public
 * methods are synchronized on the instance, so callers on different threads update the map one at
 * a time.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PerfTracker {
    /**
     * Lazily created by getInstance and guarded by the class lock of that synchronized static
     * method.
     */
    private static PerfTracker instance = null;

    /**
     * Key names double as attribute names in the sent event, so renaming one changes the reported
     * data.
     */
    public static final String SPLASH_START_TIME = "splash_start_time";
    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    public static final String APP_LAUNCH_TIME = "app_launch_time";
    /**
     * Values meant for recordLaunchType; the class itself does not check the type string.
     */
    public static final String COLD = "cold";
    public static final String HOT = "hot";

    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";
    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";

    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";
    public static final String MAP_CREATE_TIME = "map_create_time";
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    /**
     * No record method in this class writes this key; it arrives only through trackEvent or is
     * sent as -1.
     */
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";
    public static final String MAP_VENDOR = "map_vendor";
    public static final String MAP_SHOW_TIME = "map_show_time";
    public static final String LOC_START_TIME = "loc_start_time";
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";

    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";

    public static final String PRODUCTID = "productid";
    public static final String ADD_PRODUCTID_TIME = "add_productid_time";

    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    public static final String PIN_REQUEST_TIME = "pin_request_time";

    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String PIN_RESPONSE_STATE = "pin_response_state";
    public static final String PIN_RESPONSE_TIME = "pin_response_time";

    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";

    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";

    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";

    /**
     * Set after the first send so repeated annotation updates do not emit duplicate events; only
     * reset clears it.
     */
    private boolean eventSent = false;

    /**
     * Maps each key to its first recorded value: Long for timestamps, Integer or Double for codes,
     * vendor and coordinates, String for the launch type.
     */
    private Map<String, Object> values = new HashMap<>();

    private PerfTracker() {
    }


    public static synchronized PerfTracker getInstance() {
        if (instance == null) {
            instance = new PerfTracker();
        }
        return instance;
    }

    /**
     * Forwards every occurrence to EventTracker, but stores the timestamp under eventName only the
     * first time, so calling it twice keeps the earlier time.
     */
    public synchronized void trackEvent(String eventName) {
        long ts = System.currentTimeMillis();
        EventTracker.record("Track", "", eventName, ts);
        if (!values.containsKey(eventName)) {
            values.put(eventName, ts);
        }
    }

    public synchronized void ensureInitialized() {
        if (values == null) {
            return;
        }
    }

    public synchronized void recordLaunchType(String type) {
        // The launch time is stamped here, so it records when the type was first reported.
        if (values.get(APP_LAUNCH_TYPE) == null) {
            values.put(APP_LAUNCH_TYPE, type);
            values.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }


    public synchronized void recordMapCreate() {
        if (values.get(MAP_CREATE_TIME) == null) {
            values.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (values.get(MAP_INITIALIZE_TIME) == null) {
            values.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (values.get(MAP_SHOW_TIME) == null) {
            values.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int vendor) {
        if (values.get(MAP_VENDOR) == null) {
            values.put(MAP_VENDOR, vendor);
        }
    }

    public synchronized void recordFirstLocation(double lng, double lat) {
        // The longitude key gates all three values, so a first fix at lng 116.3, lat 39.9 stays
        // recorded even when later fixes arrive.
        if (values.get(LOC_FIRST_SHOW_LNG) == null) {
            values.put(LOC_FIRST_SHOW_LNG, lng);
            values.put(LOC_FIRST_SHOW_LAT, lat);
            values.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Takes the timestamp from the caller instead of reading the clock, so the stored time is the
     * one the caller measured.
     */
    public synchronized void recordPinRequest(double lng, double lat, long ts) {
        if (values.get(PIN_REQUEST_LNG) == null) {
            values.put(PIN_REQUEST_LNG, lng);
            values.put(PIN_REQUEST_LAT, lat);
            values.put(PIN_REQUEST_TIME, ts);
        }
    }

    /**
     * Only the first response is kept, together with its state code.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long ts) {
        if (values.get(PIN_RESPONSE_LNG) == null) {
            values.put(PIN_RESPONSE_LNG, lng);
            values.put(PIN_RESPONSE_LAT, lat);
            values.put(PIN_RESPONSE_STATE, state);
            values.put(PIN_RESPONSE_TIME, ts);
        }
    }

    /**
     * The three pin-result slots are independent; each keeps its own first coordinate, and its
     * latitude key is the gate.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT1) == null) {
            values.put(PIN_RESULT_LAT1, lat);
            values.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT2) == null) {
            values.put(PIN_RESULT_LAT2, lat);
            values.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT3) == null) {
            values.put(PIN_RESULT_LAT3, lat);
            values.put(PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * Terminal step: after storing the first update it always calls sendEvent, so the event goes
     * out on the first annotation update even when earlier stages never ran.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long ts) {
        if (values.get(ANNOTATION_UPDATE_LNG) == null) {
            values.put(ANNOTATION_UPDATE_LNG, lng);
            values.put(ANNOTATION_UPDATE_LAT, lat);
            values.put(ANNOTATION_UPDATE_TIME, ts);
        }
        sendEvent();
    }

    public synchronized void recordProductId(int productId) {
        if (values.get(PRODUCTID) == null) {
            values.put(PRODUCTID, productId);
            values.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordFirstLocError(int errCode) {
        if (values.get(LOC_FIRST_ERR_CODE) == null) {
            values.put(LOC_FIRST_ERR_CODE, errCode);
            values.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponseCode(int code) {
        if (values.get(LOCATIONPOI_RESPONSE_CODE) == null) {
            values.put(LOCATIONPOI_RESPONSE_CODE, code);
            values.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Needed before a new measurement cycle, since otherwise every record call is ignored and
     * sendEvent does not send again.
     */
    public synchronized void reset() {
        values.clear();
        eventSent = false;
    }

    public synchronized void sendEvent() {
        // Each absent timestamp among these ten keys becomes -1, so the event always carries them;
        // coordinates, codes, the launch type and other times such as app_launch_time are not
        // padded. Example: if no location ever arrived, loc_first_show_time is sent as -1.
        if (values.get(MAP_CREATE_TIME) == null) {
            values.put(MAP_CREATE_TIME, -1);
        }
        if (values.get(MAP_INITIALIZE_TIME) == null) {
            values.put(MAP_INITIALIZE_TIME, -1);
        }
        if (values.get(LOC_FIRST_SHOW_TIME) == null) {
            values.put(LOC_FIRST_SHOW_TIME, -1);
        }
        if (values.get(MAP_SHOW_TIME) == null) {
            values.put(MAP_SHOW_TIME, -1);
        }
        if (values.get(PIN_REQUEST_TIME) == null) {
            values.put(PIN_REQUEST_TIME, -1);
        }
        if (values.get(PIN_RESPONSE_TIME) == null) {
            values.put(PIN_RESPONSE_TIME, -1);
        }
        if (values.get(ANNOTATION_UPDATE_TIME) == null) {
            values.put(ANNOTATION_UPDATE_TIME, -1);
        }
        if (values.get(ADD_PRODUCTID_TIME) == null) {
            values.put(ADD_PRODUCTID_TIME, -1);
        }
        if (values.get(LOC_FIRST_ERR_TIME) == null) {
            values.put(LOC_FIRST_ERR_TIME, -1);
        }
        if (values.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            values.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }
        // Padding above runs on every call, but the event is built and sent only once; it carries
        // the map's entries at this moment plus the network type.
        if (!eventSent) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(values);
            event.putNetType();
            Omega.trackEvent(event);
            eventSent = true;
        }
    }
}
