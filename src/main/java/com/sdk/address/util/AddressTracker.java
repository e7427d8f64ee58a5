/*
 * Sends analytics events for the address picker pages through OmegaSDK.trackEvent. Each method
 * builds a new HashMap, puts the caller's entrancePageId and callerId plus fields for that page,
 * and sends exactly one event under a fixed name. Every method that takes a PoiSelectParam returns
 * without sending anything when that param is null. The two methods without parameters send an
 * empty map. POI fields are added only when the POI is non-null and passes isBaseInfoValid, so
 * missing data leaves keys out instead of stopping the event.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import com.didi.sdk.util.collection.CollectionUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.HashMap;
import java.util.Map;

public class AddressTracker {
    private static final String TAG = "PoiSelectorAddressTrack";
    /**
     * 选址 -> 从地图选址 -> 切换城市
     */
    public static void trackPickupConfirmSwitchCity(boolean isMapTrack,
                                                    PoiSelectParam addressParam,
                                                    RpcCity city) {
        // A null addressParam drops the event even when a city is given.
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // A null city still sends the event, just without the city_id and city_name keys.
        if (city != null) {
            params.put("city_id", city.cityId);
            params.put("city_name", city.name);
        }
        params.put("page_id", "pickupconfirm");
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        // The boolean chooses the page_type value: true gives "map", false gives "list".
        params.put("page_type", isMapTrack ? "map" : "list");
        OmegaSDK.trackEvent("didisix_pickupconfirm_swtcity_ck", params);
    }

    /**
     * 选址 -> 从地图选址 -> 输入框
     */
    public static void trackPickupConfirmInput(boolean isMapTrack,
                                               PoiSelectParam addressParam,
                                               RpcPoi rpcPoi) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "pickupconfirm");
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        params.put("page_type", isMapTrack ? "map" : "list");
        OmegaSDK.trackEvent("didisix_pickupconfirm_input_ck", params);
    }

    /**
     * 选址 -> 从地图选址 -> 返回
     */
    public static void trackPickupConfirmBack(boolean isMapTrack,
                                              PoiSelectParam addressParam) {
        // Sends the same page_id, entrance, caller and page_type fields as the input event, under
        // a different event name.
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "pickupconfirm");
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        params.put("page_type", isMapTrack ? "map" : "list");
        OmegaSDK.trackEvent("didisix_pickupconfirm_back_ck", params);
    }

    // 冒泡点击重新选址
    public static void trackKfBubbleConfirmReset(PoiSelectParam addressParam) {
        // Unlike the other pickupconfirm click events, this one carries no page_type.
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "pickupconfirm");
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        OmegaSDK.trackEvent("kf_bubble_confirm_reset_ck", params);
    }

    /**
     * 选址 -> 从地图选址 -> 提交
     */
    public static void trackPickupConfirmSubmit(PoiSelectParam addressParam,
                                                RpcPoi startPoi,
                                                RpcPoi endPoi,
                                                String moveReason, String adsorbType) {
        // moveReason and adsorbType are put exactly as passed; HashMap allows null values, so a
        // null reason is sent as a null entry, not left out.
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "pickupconfirm");
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        params.put("move_reason", moveReason);
        params.put("adsorb_type", adsorbType);
        // Only the start POI adds its srctag as choose_f_srctag; the end POI sends name and
        // coordinates only.
        if (startPoi != null && startPoi.isBaseInfoValid()) {
            params.put("from_addr", startPoi.base_info.displayname);
            params.put("from_lat", startPoi.base_info.lat);
            params.put("from_lng", startPoi.base_info.lng);
            params.put("choose_f_srctag", startPoi.base_info.srctag);
        }
        if (endPoi != null && endPoi.isBaseInfoValid()) {
            params.put("to_addr", endPoi.base_info.displayname);
            params.put("to_lat", endPoi.base_info.lat);
            params.put("to_lng", endPoi.base_info.lng);
        }
        OmegaSDK.trackEvent("didisix_pickupconfirm_submit_ck", params);
    }

    /**
     * 选址 -> 从地图选址 -> Start | End
     */
    public static void trackPickupConfirmSwitch(PoiSelectParam addressParam) {
        // This event sends no page_id, only the entrance and caller fields.
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        OmegaSDK.trackEvent("didisix_pickupconfirm_sw", params);
    }

    /**
     * 选址 -> 从地图选址 -> 退出
     */
    public static void trackPickupConfirmQuit(PoiSelectParam addressParam,
                                              RpcPoi fromPoi,
                                              RpcPoi toPoi) {
        // The quit event carries only coordinates for each valid POI, with no names.
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        // Each side is checked on its own, so a valid fromPoi with an invalid toPoi sends only
        // from_lat and from_lng.
        if (fromPoi != null && fromPoi.isBaseInfoValid()) {
            params.put("from_lat", fromPoi.base_info.lat);
            params.put("from_lng", fromPoi.base_info.lng);
        }
        if (toPoi != null && toPoi.isBaseInfoValid()) {
            params.put("to_lat", toPoi.base_info.lat);
            params.put("to_lng", toPoi.base_info.lng);
        }
        OmegaSDK.trackEvent("didisix_pickupconfirm_quit", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 地址点
    public static void trackIndvPickupFromQueryInput(PoiSelectParam addressParam, String query, String searchId) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Events from the SUG page use page_id "indvpickup", and events from the map confirm page
        // use "pickupconfirm".
        params.put("page_id", "indvpickup");
        // query and searchId are sent as given, with no empty-string normalization, unlike the
        // clear events.
        params.put("query", query);
        params.put("searchid", searchId);
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        OmegaSDK.trackEvent("didisix_indvpickup_fromqryinput_ck", params);
    }

    // 选址 -> 地图页 -> 从地图选起点 -> 进入confirm页后， x=》回到list列表
    public static void trackPickupConfirmFromCancel(PoiSelectParam addressParam) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "pickupconfirm");
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        OmegaSDK.trackEvent("didisix_pickupconfirm_fromcancel_ck", params);
    }

    // 选址 -> 地图页 -> 进入confirm页后， x=》input 置空，及清空了搜索框
    public static void trackPickupConfirmFromClear(PoiSelectParam addressParam, String inputKey) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "pickupconfirm");
        // TextUtils.isEmpty maps both null and "" to "", so the query key is always present with a
        // non-null value.
        params.put("query", TextUtils.isEmpty(inputKey) ? "" : inputKey);
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        OmegaSDK.trackEvent("didisix_pickupconfirm_fromclear_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 返回
    public static void trackIndvPickupBack(PoiSelectParam addressParam) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "indvpickup");
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        // This event name starts with "map_", not "didisix_", so reports that filter on the prefix
        // will not pick it up.
        OmegaSDK.trackEvent("map_indvpickup_back_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> x
    public static void trackIndvPickupFromCancel(PoiSelectParam addressParam) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "indvpickup");
        params.put("caller_id", addressParam.callerId);
        params.put("entrance_page_id", addressParam.entrancePageId);
        OmegaSDK.trackEvent("didisix_indvpickup_fromcancel_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 搜索结果列表
    public static void trackIndvPickupFromQueryCity(PoiSelectParam addressParam, String cityName) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "indvpickup");
        // The city name is sent under the "query" key.
        params.put("query", cityName);
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        OmegaSDK.trackEvent("didisix_indvpickup_fromqrycity_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> x=》切换城市
    public static void trackIndvPickupFromSwitchCity(PoiSelectParam addressParam, RpcCity city) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        // With a null city the event still goes out, without city fields.
        if (city != null) {
            params.put("city_id", city.cityId);
            params.put("city_name", city.name);
        }
        params.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_indvpickup_fromswtcity_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 家
    public static void trackDestConfirmToHomeAddr(PoiSelectParam addressParam, RpcCommonPoi rpcCommonPoi) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        // display_name is the fixed label "home", not the POI's own name; the company variant
        // below uses "company" and a separate event name.
        params.put("display_name", "home");
        // The common POI's address, poi_id, longitude and latitude are copied after only a null
        // check; no base-info validity check applies here.
        if (rpcCommonPoi != null) {
            params.put("display_address", rpcCommonPoi.address);
            params.put("poi_id", rpcCommonPoi.poi_id);
            params.put("poi_lng", rpcCommonPoi.longitude);
            params.put("poi_lat", rpcCommonPoi.latitude);
        }
        params.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_destconfirm_tohmaddr_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 公司
    public static void trackDestConfirmToCompanyAddr(PoiSelectParam addressParam, RpcCommonPoi rpcCommonPoi) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        // Mirrors the home event except for the "company" label and the towkaddr event name.
        params.put("display_name", "company");
        if (rpcCommonPoi != null) {
            params.put("display_address", rpcCommonPoi.address);
            params.put("poi_id", rpcCommonPoi.poi_id);
            params.put("poi_lng", rpcCommonPoi.longitude);
            params.put("poi_lat", rpcCommonPoi.latitude);
        }
        params.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_destconfirm_towkaddr_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 输入框，内容置空（清空输入框）
    public static void trackIndvPickupFromClear(PoiSelectParam addressParam, String query) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        params.put("page_id", "indvpickup");
        // Same null-to-empty normalization as the confirm-page clear event, so the query is never
        // null.
        params.put("query", TextUtils.isEmpty(query) ? "" : query);
        OmegaSDK.trackEvent("didisix_indvpickup_fromclear_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 推荐结果列表
    public static void trackIndvPickupFromRecommendList(PoiSelectParam addressParam,
                                                        int listPos, long chooseTime,
                                                        RpcPoi rpcPoi) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        // searchid comes from the POI itself, so it is sent only when the POI is valid.
        if (rpcPoi != null && rpcPoi.isBaseInfoValid()) {
            params.put("display_name", rpcPoi.base_info.displayname);
            params.put("display_address", rpcPoi.base_info.address);
            params.put("poi_id", rpcPoi.base_info.poi_id);
            params.put("poi_lat", rpcPoi.base_info.lat);
            params.put("poi_lng", rpcPoi.base_info.lng);
            params.put("searchid", rpcPoi.searchId);
        }
        // rank is the list position as passed in, and srctag is always "ud_recent" for
        // recommendation picks.
        params.put("rank", listPos);
        params.put("choose_time", chooseTime);
        params.put("srctag", "ud_recent");
        params.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_indvpickup_fromrecomlst_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 搜索结果列表
    public static void trackIndvPickupFromSuggestList(PoiSelectParam addressParam,
                                                      int listPos, int listSubPos,
                                                      long chooseTime, String query,
                                                      RpcPoi rpcPoi) {
        if (addressParam == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);

        if (rpcPoi != null && rpcPoi.isBaseInfoValid()) {
            params.put("display_name", rpcPoi.base_info.displayname);
            params.put("display_address", rpcPoi.base_info.address);
            params.put("poi_id", rpcPoi.base_info.poi_id);
            params.put("poi_lat", rpcPoi.base_info.lat);
            params.put("poi_lng", rpcPoi.base_info.lng);
            params.put("searchid", rpcPoi.searchId);
        }

        // The query is normalized to "" here, and rank_sub records the position inside a nested
        // entry; srctag is fixed to "autocomplete".
        params.put("query", TextUtils.isEmpty(query) ? "" : query);
        params.put("rank", listPos);
        params.put("rank_sub", listSubPos);
        params.put("srctag", "autocomplete");
        params.put("choose_time", chooseTime);
        // The second validity check adds optional extras: tag_name comes from the first poi_tag
        // entry only when that list is non-empty, and is_dropoff_confirm only when extend_info
        // exists.
        if (rpcPoi != null && rpcPoi.isBaseInfoValid()) {
            if (!CollectionUtil.isEmpty(rpcPoi.base_info.poi_tag)) {
                params.put("tag_name", rpcPoi.base_info.poi_tag.get(0).name);
            }
            if (rpcPoi.extend_info != null) {
                params.put("is_dropoff_confirm", rpcPoi.extend_info.enableEnterConfirmDropOffPage);
            }
        }
        params.put("page_id", "indvpickup");
        OmegaSDK.trackEvent("didisix_indvpickup_fromsuglst_ck", params);
    }

    // 选址 -> SUG页面 -> 出发地模式 -> 搜索结果列表 -》 x
    public static void trackIndvPickupFromListCity(PoiSelectParam addressParam, String cityName, String query) {
        if (addressParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", "indvpickup");
        // Here the city name is sent as display_name, while the query-city event sends it as
        // query. The query is sent as given and may be null.
        params.put("display_name", cityName);
        params.put("query", query);
        params.put("entrance_page_id", addressParam.entrancePageId);
        params.put("caller_id", addressParam.callerId);
        OmegaSDK.trackEvent("didisix_indvpickup_fromlistcity_ck", params);
    }

    // 选址 -> SUG页面 -> 重置地址 -> 取消
    public static void trackResetButtonTipCancel() {
        // An empty map is passed, not null, so the event is sent with no parameters.
        OmegaSDK.trackEvent("map_resetbuttontip_cancle_click_ck", new HashMap<>());
    }

    // 冒泡点击重新选址pop出现
    public static void trackKfBubbleConfirmResetPopShow() {
        // Like the reset-cancel event, it is sent with an empty parameter map.
        OmegaSDK.trackEvent("kf_bubble_confirm_reset_pop_sw", new HashMap<>());
    }
}
