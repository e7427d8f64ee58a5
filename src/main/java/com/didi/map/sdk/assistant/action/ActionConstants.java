/*
 * Holds the action strings for the assistant, grouped into nested classes by area: map events,
 * navigation, suggestions and traffic-report exit. Every value is its field name in lower case,
 * and no two constants share a value, so any one string maps back to exactly one constant. The
 * classes hold only constants and no behavior.
 */
package com.didi.map.sdk.assistant.action;

public class ActionConstants {

    /**
     * Actions for events on the map and device itself, such as errors, popup confirm or cancel,
     * power, volume, brightness, zoom and theme changes.
     */
    public static class MapEventAction {

        public static final String IGNORE = "ignore";
        public static final String EXCEPTION = "exception";
        //无网络
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";
        /**
         * Kept spelled "televi" as it stands, so the value must not be altered.
         */
        public static final String TELEVI_CHANGE = "televi_change";
        public static final String POP_OPT_CANCEL = "pop_opt_cancel";
        //聊天播报
        public static final String CHAT_BROADCAST = "chat_broadcast";
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";
        public static final String SHOW_NAVI_LINE = "show_navi_line";

        //开关机
        public static final String SHUTDOWN = "shutdown";
        //音量
        public static final String VOLUME_CHANGE = "volume_change";
        //亮度
        public static final String BRIGHT_CHANGE = "bright_change";
        //地图缩放
        public static final String MAP_SCALE_CHANGE = "map_scale_change";
        //地图主题变化
        public static final String MAP_THEME_CHANGE = "map_theme_change";
    }

    /**
     * Actions for navigation: starting and stopping it, switching mode, view or route, voice and
     * traffic toggles, traffic reports and end-point replacement.
     */
    public static class NaviAction {

        /**
         * 调用小嘟嘟action
         */
        public static final String ETA_FUNC_START = "eta_func_start";
        /**
         * Road-condition broadcast is separate from the chat broadcast in MapEventAction.
         */
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        public static final String EDA_FUNC_START = "eda_func_start";
        public static final String NAVI_FUNC_START = "navi_func_start";
        public static final String NAVI_FUNC_STOP = "navi_func_stop";
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";
        public static final String REFRESH_ROAD = "refresh_road";
        public static final String CHANGE_ROAD = "change_road";
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";
        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";
        public static final String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";

        //导航路线切换
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";

        //交通上报
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";
        /**
         * The traffic report asks first for a position, then for a type, before reporting success.
         */
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";
        //上报成功
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";

        /**
         * 调用终点替换action
         */
        public static final String NAVI_END_REPLACE_NULL = "navi_end_replace_null";
        /**
         * The end-point replacement actions cover zero, one or many candidates, then end in cancel
         * or confirm; NAVI_END_REPLACE_IGNORE above belongs to the same flow.
         */
        public static final String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";
        public static final String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";
        public static final String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";
        public static final String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";

        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";
        /**
         * Full and part view are separate values, not one action with a flag.
         */
        public static final String NAVI_VIEW_FULL = "navi_view_full";
        public static final String NAVI_VIEW_PART = "navi_view_part";
    }

    /**
     * Actions that start suggestion or recommendation features.
     */
    public static class SuggestionAction {

        public static final String REC_FUNC_START = "rec_func_start";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
        public static final String SUG_FUNC_START = "sug_func_start";
    }

    /**
     * A single exit action, kept in its own class apart from NaviAction's traffic-report actions.
     */
    public static class TrafficReportExit {
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }

}
