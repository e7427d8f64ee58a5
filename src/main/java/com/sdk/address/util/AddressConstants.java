/*
 * Shared values for the address SDK: integer mode codes, default flags, string keys and action
 * names, language tags, and a marker annotation. Most members are compile-time constants, but the
 * three SUG counters declared without final are public static fields, so they act as one
 * process-wide mutable state that any code can read or change. AddressParamChecker compares
 * LanguageManager's current language against LANG_ZH_CN.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Address SDK恒定参数的汇总
 */
public class AddressConstants {

    /**
     * 逆向解析
     */
    public static final int DEPARTURE_MODE_ONE = 1;
    /**
     * The departure modes are the plain integers 1 and 2, so a caller that stores or sends one of
     * them must use these exact values.
     */
    public static final int DEPARTURE_MODE_TWO = 2;

    /**
     * 是否支持逆向解析
     */
    public static final boolean IS_ENABLED_DEFAULT = false;

    /**
     * 默认的打来反选的选址模式
     */
    public static final boolean IS_INNER_DEFAULT = false;


    /**
     * SUG模式
     */
    public static int sSugMode = 1;

    /**
     * SUG次数
     */
    public static int sSugMaxCount = 3;

    /**
     * SUG展示次数
     */
    public static int sSugDisplayCount = 2;

    /**
     * SUG模式
     */
    public static final int ADDRESS_MODE_ONE = 1;
    /**
     * The address modes run from 1 to 4, and ADDRESS_MODE_ONE above reuses the value of
     * DEPARTURE_MODE_ONE, so an int alone does not tell which set a mode belongs to.
     */
    public static final int ADDRESS_MODE_TWO = 2;
    public static final int ADDRESS_MODE_THREE = 3;
    public static final int ADDRESS_MODE_FOUR = 4;

    /**
     * Plain key strings; the code that writes a value and the code that reads it must use the same
     * exact spelling and case.
     */
    public static final String ADDR_KEY = "addr";
    public static final String CODE_KEY = "code";
    public static final String ADDRESS_TYPE_KEY = "addressType";
    public static final String REC_SWITCH = "rec_switch";
    public static final String SUG_SWITCH = "sug_switch";
    public static final String NORESULT_SWITCH = "noresult_switch";
    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";
    /**
     * Action names carry the "sdk_address_" prefix, which keeps them apart from other actions in
     * the same process.
     */
    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";
    public static final String REC_TYPE = "rec";
    /**
     * Each map-choose type names its entry point and shares the "_map_choose_t" suffix; the
     * strings are compared exactly, so a rename changes the value being matched.
     */
    public static final String SUG_MAP_CHOOSE_TYPE = "sug_map_choose_t";
    public static final String SUG_BOTTOM_MAP_CHOOSE_TYPE = "sug_bottom_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_TYPE = "no_sug_map_choose_t";
    public static final String REC_MAP_CHOOSE_TYPE = "rec_map_choose_t";
    public static final String TOP_TAB_MAP_CHOOSE_TYPE = "top_tab_map_choose_t";

    public static final String ENTER_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";
    public static final String ENTER_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";

    /**
     * The city selection has two separate names, and the _for_inner one is a different string, so
     * code that matches on one will not see the other.
     */
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";
    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";
    public static final String HOME_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";
    public static final String CITY_SELECTED_ACTION_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String MAP_ADDRESS_TYPE = "map-address";
    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";
    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String TOP_TIP_SEARCH_ENTRANCE="top_tip_content_search_entrance";
    // 大地图拖动结束之后出发地数据刷新
    public static final String NATIVE_MAP_END_DRAG = "native_map_end_drag_map";
    /**
     * AddressParamChecker tests these tags with String.equals, so the hyphenated, case-sensitive
     * form must match exactly what LanguageManager returns.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";


    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";
    //domestic update company address btn
    public static final String UPDATE_COMPANY_ACTION = "sdk_address_update_company_address";
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";


    /**
     * With SOURCE retention the annotation is dropped at compile time, so it is absent from class
     * files and cannot be seen through reflection; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressConstantDef {

    }
}
