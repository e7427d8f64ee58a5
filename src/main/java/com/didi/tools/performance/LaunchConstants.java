/*
 * Holds the map keys, tags and launch-mode codes used when performance reports are built. It also
 * has a lookup that turns a mode code into a display label. The class keeps no state.
 */
package com.didi.tools.performance;

public class LaunchConstants {
    public static final String PLATFORM_ANDROID = "android"; //平台标识

    public static final String KEY_PAGES = "pages";
    public static final String KEY_APIS = "apis";
    public static final String KEY_EXTRAS = "extras";

    public static final String KEY_CUSTOMS = "customs";
    public static final String KEY_NAME = "name"; //模块名称
    public static final String KEY_IMPORTANCE = "importance"; //重要性
    public static final String KEY_TYPE = "type"; //分类
    public static final String KEY_TOTAL_COST = "total_cost"; //耗时

    //扩展字段
    public static final String KEY_EXCLUDE_TIMES = "excludeTimes"; //排除时间段
    public static final String KEY_STAGES = "stages";//各阶段耗时
    public static final String KEY_STAGES_TOTAL_DURATION = "stages_total_duration";//各阶段总耗时

    public static final String PAGE_TAG = "tech_dagger_page";
    public static final String KEY_BASICS = "basics";
    public static final String KEY_MAIN_PAGE_NAME = "main_page_name";
    public static final String KEY_FIRST_LOAD_COST = "first_load_cost";
    public static final String KEY_ENTIRE_LOAD_COST = "entire_load_cost";
    public static final String KEY_PAGE_TOTAL_COST = "page_total_cost";
    public static final String KEY_API_TOTAL_COST = "api_total_cost";


    public static final String LAUNCH_TAG = "tech_dagger_launch";
    public static final String KEY_LAUNCH_MODE_NAME = "launchModeName";
    public static final String PROCESS1 = "process1";
    public static final String PROCESS2 = "process2";

    /** 页面启动方式 */
    public static final String KEY_LAUNCH_MODE = "launchMode";
    /** 启动方式 */
    public static final int MODE_LAUNCH = 1;   //启动流程
    public static final int MODE_PULL = 2;      //拉端启动
    public static final int MODE_SELF_START = 3;//自启动

    /**
     * Maps each of the three mode codes to its Chinese label and any other code to an empty
     * string, so callers never get null. For example, 2 yields the pull-start label, while 0 or 4
     * yields "".
     */
    public static String getLaunchModeName(int mode){
        switch (mode) {
            case MODE_LAUNCH:
                return "launch启动";
            case MODE_PULL:
                return "拉端启动";
            case MODE_SELF_START:
                return "自启动";
        }
        // Reached for any code outside 1 to 3, since the switch has no default branch.
        return "";
    }
}
