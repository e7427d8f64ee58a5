/*
 * Holds the library's shared constants: an SDK version tag, retry and batch limits, names for the
 * database, MMKV store and SharedPreferences files, preference keys, device-id lookup names,
 * remote configuration keys, and integer code tables for journey state, level, result, call state,
 * driver status and warning bounds. Nested interfaces group related codes, so callers write, for
 * example, StateCode.STATE_START.
 */
package com.didichuxing.tracklib.constants;

public class TrackConstants {
    public static final String SDK_VERSION = "CJ-1.0.0";

    /**
     * TIMEOUT_MS is in milliseconds, so 5000 means five seconds.
     */
    public interface RetryConfig {
        int MAX_RETRY_COUNT  = 3; 
        int BATCH_SIZE = 10; 
        int TIMEOUT_MS = 5000; 
    }

    /**
     * Charset given by name; UTF-8 is required on every Java platform, so looking it up cannot
     * fail for lack of support.
     */
    public static final String CHARSET_NAME = "UTF-8";

    /**
     * The value carries slashes at both ends, so code that joins it to other path parts must not
     * add its own.
     */
    public static final String SECURITY_TRACKER_PATH  = "/security_tracker/"; 

    public interface DbName {
        String REQUESTS_NAME  = "security_tracker_requests"; 
        String DATABASE_NAME = "security_tracker_database"; 
    }
    public interface MmkvName {
        String MMKV_NAME  = "security_tracker_mmkv"; 
    }

    /**
     * SharedPreferences file names; CommonUtils.getDriverPrefs opens DRIVER_NAME_PREFS in private
     * mode.
     */
    public static final String DRIVER_INFO_PREFS = "SP_DRIVER_INFO";
    public static final String DRIVER_NAME_PREFS = "SP_DRIVER_NAME";
    public static final String EVENT_PHONE_PREFS = "SP_EVENT_PHONE";
    public static final String CALL_RECORD_PREFS = "SP_CALL_RECORD";
    public static final String EVENT_BACKGROUND_PREFS = "SP_EVENT_BACKGROUND";

    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    public static final String WARN_CITY_PREF_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    /**
     * Kept as a string, so stored values must be compared with equals rather than as numbers.
     */
    public static final String INVALID_VALUE = "-1";
    public static final String DEVICE_ID_FILE_NAME = "device_id.txt";
    /**
     * The leading dot makes this only a suffix, not a whole provider authority.
     */
    public static final String DEVICE_ID_PROVIDER_AUTHORITY = ".provider.securitytracker.deviceid";
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID_KEY = "device_id";

    /**
     * Remote configuration keys, plus shared sizes and flags; CommonUtils.compressZip reads in
     * chunks of BUFFER_SIZE_1024.
     */
    public interface ConfigKeys {

        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";

        String BIZ_CONFIG_KEY = "tracks_biz_config_android";

        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";

        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";

        String OMEGA_LIMIT_COMMON_KEY = "omega_limit_common";

        String OMEGA_LIMIT_HEART_BEAT_KEY = "omega_limit_heart_beat";

        String ENABLE_LOG_KEY = "enable_log";

        String ENABLE_NETWORK_CACHE_KEY = "enable_network_cache";

        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        /**
         * Several of these share a value: FLAG_SAMPLE, FLAG_MODE, FLAG_DEFAULT and FLAG_ENABLED
         * are all 1, and QUEUE_CAPACITY and CACHE_FLAG_32 are both 32, so a number alone does not
         * show which constant was meant.
         */
        int CONFIG_BATCH_LIMIT = 16;
        int QUEUE_CAPACITY = 32;
        int CONFIG_FLAG_FOUR = 4;
        int CONFIG_FLAG_TWO = 2;
        int BUFFER_SIZE_1024 = 1024;
        int BUFFER_SIZE_256 = 256;
        int BUFFER_SIZE_64 = 64;
        int CACHE_SIZE_LARGE = 512;
        int CONFIG_FLAG_EIGHT = 8;
        int CACHE_SIZE_SMALL = 128;
        int CACHE_FLAG_32 = 32;
        int FLAG_SAMPLE = 1;
        int FLAG_MODE = 1;
        int FLAG_DEFAULT = 1;
        int FLAG_ENABLED = 1;
    }
    /**
     * Journey codes run 1 to 4 in start, resume, pause, finish order, with -1 for an unknown
     * state.
     */
    public interface StateCode{
        int STATE_FINISH = 4;
        int STATE_PAUSE = 3;
        int STATE_RESUME = 2;
        int STATE_START = 1;
        int STATE_UNKNOWN = -1;
    }

    /**
     * Levels rise with their number, so they can be compared with < and >.
     */
    public interface LevelCode{
        int LEVEL_HIGH = 3;
        int LEVEL_LOW = 1;
        int LEVEL_MID = 2;
    }

    /**
     * 0 means OK and -2 is the error code; -1 and 1 to 4 are taken as well.
     */
    public interface ResultCode{
         int RESULT_ERROR_CODE=-2;
         int RESULT_FOUR=4;
         int RESULT_ONE = 1;
         int RESULT_NEG_ONE = -1;
         int RESULT_OK = 0;
         int RESULT_THREE=3;
         int RESULT_TWO=2;
    }

    /**
     * CALL_NONE is 0, so an int field that was never set reads as no call.
     */
    public interface CallState {
        int CALL_ENDED = 4;
        int CALL_INCOMING = 1;
        int CALL_MISSED = 3;
        int CALL_NONE = 0;
        int CALL_OUTGOING = 2;
        int CALL_RINGING = 5;
    }
    public interface TypePair {
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
    }
    public interface ModePair {
        int MODE_FIRST = 1;
        int MODE_SECOND = 2;
    }

    /**
     * Codes are not contiguous: 0 to 4 are named states and unknown jumps to 9.
     */
    public interface DriverStatus {
        int STATUS_BUSY = 2;
        int STATUS_DRIVING = 4;
        int STATUS_IDLE = 0;
        int STATUS_ONLINE = 1;
        int STATUS_PAUSED = 3;
        int STATUS_UNKNOWN = 9;
    }

    /**
     * The warn score range is 0 to 200 with 100 as threshold; the lower bounds sit at -100 and
     * -200.
     */
    public interface WarnLimits {
        int LOWER_THRESHOLD = -100;
        int MAX_WARN_SCORE = 200;
        int MIN_LIMIT = -200;
        int MIN_WARN_SCORE = 0;
        int WARN_THRESHOLD = 100;
    }

    public interface FlagConstant {
        int FLAG_259 = 259;
    }


}
