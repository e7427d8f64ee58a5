/*
 * Holds the settings and state of a place selection flow: scene, start and end point pairs, way
 * points, city list, UI switches, request options and callbacks for user info, common addresses
 * and search text. buildCommonParams turns it into request parameters by taking the superclass map
 * for a context and adding token, user_id and is_search when they have values. cloneParam copies
 * it through the superclass clone. The int and string constants give named codes and scene
 * strings.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * C is the element type of the city list kept in the private cities field.
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    private static final long serialVersionUID = 1743290509223551494L;
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";
    /**
     * Scene names are literal strings; changing a value changes the exact string passed on by
     * every user of that constant.
     */
    public static final String SCENE_HOMEPAGE = "homepage";
    public static final String SCENE_COMPANY = "company";
    public static final String SCENE_HOMEPAGE_NO_MAP = "homepage_nomap";
    public static final String SCENE_BOOK = "book";
    public static final String SCENE_CHANGE = "change";
    public static final String SCENE_CALL_CAR = "call_car";
    public static final String SCENE_CONFIRM_PAGE = "confirmpage";
    public static final String SCENE_PICKUP_CONFIRM = "pickupconfirm";
    public static final String SCENE_PINCHECHE = "pincheche";
    public static final String SCENE_TRIP_ASSISTANT = "trip_assistant";
    public static final String SCENE_DISABLE_CAR = "disable_car";
    public static final String SCENE_BUSINESS_CAR = "business_car";
    public static final String SCENE_INDV_PICKUP = "yuegang";
    public static final String SCENE_INDV_PICKUP_ALT = "indvpickup";
    public static final String SCENE_INDV_DESTINATION = "indvdestination";
    public static final String SCENE_INTERCITY_CARPOOL = "intercity_carpool";
    public static final String SCENE_HOME = "home";
    public static final String SCENE_ADDRESS = "address";
    public static final String SCENE_AIRPORT_DESTINATION = "airport_destination";
    public static final String SCENE_BABY_CAR = "baby_car";
    public static final String SCENE_WAYPOINT = "waypoint";
    public static final String SCENE_SMALL_MAP_HOME_PAGE = "smallmaphomepage";
    public static final String SCENE_PICK_AIRPORT = "pick_airport";
    public static final String SCENE_DROP_AIRPORT = "drop_ariport";
    public static final String SCENE_DROPOFF_CONFIRM = "dropoff_confirm";
    public static final String SCENE_DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final String SCENE_SELECT_DROPOFF_MAP = "select_dropoff_map";
    public static final String SCENE_SFC_HOME_PAGE = "sfchomepage";
    public static final String SCENE_SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String SCENE_PICKUP_CONFIRM_LIST = "pickupconfirm_list";

    public @interface Marker {

    }

    /**
     * Of these int codes, this class itself reads only ADDRESS_TYPE_ONE and PLACE_TYPE_DEFAULT, as
     * the starting values of addressType and placeType.
     */
    public static final int HEADER_TYPE_ONE = 1;
    public static final int REQUEST_TYPE_ONE = 1;
    public static final int REQUEST_TYPE_TWO = 2;
    public static final int ADDRESS_TYPE_ONE = 1;
    public static final int ADDRESS_TYPE_TWO = 2;
    public static final int ADDRESS_TYPE_THREE = 3;
    public static final int ADDRESS_TYPE_FOUR = 4;
    public static final int PLACE_TYPE_ONE = 1;
    public static final int PLACE_TYPE_TWO = 2;
    public static final int PLACE_TYPE_THREE = 3;
    public static final int PLACE_TYPE_FOUR = 4;
    /**
     * PLACE_TYPE_DEFAULT is 8, not the next number after 4, so code comparing placeType must use
     * the constant rather than assume a sequence.
     */
    public static final int PLACE_TYPE_DEFAULT = 8;
    public static final int SOURCE_TYPE_ZERO = 0;
    public static final int SOURCE_TYPE_ONE = 1;
    public static final int SOURCE_TYPE_TWO = 2;
    public static final int SOURCE_TYPE_THREE = 3;
    public static final int SOURCE_TYPE_FOUR = 4;
    public static final int SOURCE_TYPE_FIVE = 5;
    public static final int CONFIRM_PAGE_TYPE_ONE = 1;
    public static final int CONFIRM_PAGE_TYPE_TWO = 2;

    public String requestScene;         // this request scene
    public FenceInfo recFenceInfo;
    public StationInfo stationInfo;     // station info
    public boolean isShowStationInfo;   // 是否显示站点信息
    public String assist;
    public String confirmEntrancePage;
    public int requestPageNum;          // 请求页；请求某一页的数据
    public int headerShowType;          // 顶部显示的样式
    public ManagerCallback managerCallback;
    public CommonAddressControlType commonAddressControlType;
    public PoiSelectPointPair startPoiAddressPair;    // 出发地信息
    public PoiSelectPointPair endPoiAddressPair;      // 目的地信息
    public String wifiInfor;
    /**
     * Private, unlike the other fields, so reads and writes go through getCities and setCities.
     */
    private ArrayList<C> cities;                             // 城市列表
    public UserInfoProvider userInfoCallback;          // 用户信息的回调接口
    public CommonAddressCallback commonAddressCallback;   //常用地址的回调接口
    public SearchTextCallback searchTextCallback;
    /**
     * Both flags are strings, not booleans; nothing in this class reads them.
     */
    public String is_no_cache;      // 是否不使用缓存
    public String is_test;          // 是否调用服务端测试接口
    /**
     * Defaults to the string "0", not a number.
     */
    public String order_type = "0";
    public String departure_time;   //出发时间
    public int selectTime;          //时间组件选中时间
    public String flightNo;    //航班号
    public int entranceDepartureConfirmPageType;    //确认页类型
    public int city_id;             //城市id
    public String city_name;        //城市名
    /**
     * These string fields start empty rather than null, so they can be sent or compared without a
     * null check until someone assigns null.
     */
    public String businessType = "";
    public int isHomeAndCompanySet = 0;
    public String currentTraceId = "";
    public String mansearch;

    public String textSearchSessionID = "";
    public boolean isSearchCityMode = false;            // 是否处于搜索城市的UI模式下
    public String entrancePageId;
    public String primaryId;
    public int addressType = ADDRESS_TYPE_ONE;
    public float fontScale = 0;                         //字体缩放比例
    /**
     * Deprecated; the V6 flag below carries the same comment, and the two are separate fields that
     * both default to false.
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false; //是否显示选目的地的入口
    public boolean isDispalyDestinationMapEntranceV6 = false; //是否显示选目的地的入口
    public int toastTextRes = 0; //toast文案
    public boolean canSelectCity = true; // 是否可以选择城市，true表示可以，false 不能
    public int placeType = PLACE_TYPE_DEFAULT;         //场所信息
    public String searchHint;
    public boolean showSelectCity = true;         // 顶栏是否显示城市选择
    public boolean showAllCity = false;             // 搜索页是否展示全部城市
    public boolean isCrossCity = false;             // 是否跨城
    public boolean isShowCommonAddress = false;      //是否显示常用地址
    public boolean showAddressSwitch = true;
    public boolean isSupportRespectOldMode = false;
    public boolean isShowLocation = false;
    public String query;                                    //请求关键字
    public boolean showCommonAddress = true;            // 是否需要显示常用地址集合
    public int isNeedCommon = 0;
    public boolean hideHomeCompany = false;
    public boolean isShowTipsInDepartureConfirmPage = false;
    public int isSearch = 0;           // 大于0时随请求上报 is_search
    public ArrayList<RpcPoi> recommends;
    public boolean isDisplayTrafficReport = true; //是否显示拥堵播报
    public boolean isShowCityIndexControlView = true;
    public boolean isConfirmed = false;
    /**
     * Starts as an empty list, so it is non-null unless a caller replaces it.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();  //途径点地址列表
    public boolean isShowWayPointNewGuidebubble = false;
    public boolean isShowWayPointCompleteButton = false;
    public boolean isNeedEnableClickCityTopTab = false;
    public boolean isUseStationCardInConfirmPage = true;
    public boolean isUseStyleWithV5ForConfirmPage = false;

    public ArrayList<C> getCities() {
        return cities;
    }

    public void setCities(ArrayList<C> cities) {
        // Stores the given list reference as is; later changes to that list show through
        // getCities.
        this.cities = cities;
    }

    /**
     * True only when the pair exists and its POI passes PoiSelectPointPair.hasRpcPoi, which also
     * needs RpcPoi.isValid.
     */
    public boolean hasValidStartPair() {
        return startPoiAddressPair != null && startPoiAddressPair.hasRpcPoi();
    }

    public boolean hasValidEndPair() {
        return endPoiAddressPair != null && endPoiAddressPair.hasRpcPoi();
    }

    public PoiSelectParam cloneParam() {
        PoiSelectParam param = null;
        try {
            // The superclass clone decides how fields are copied; the result is cast to the raw
            // PoiSelectParam type.
            param = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            // On CloneNotSupportedException the trace is printed and null is returned, so callers
            // of cloneParam and clone must handle null.
            e.printStackTrace();
        }

        return param;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Never throws from its own body, since cloneParam catches the exception; a failed copy
        // comes back as null.
        return cloneParam();
    }

    public Map<String, Object> buildCommonParams(Context context) {
        // getParamMap is inherited; the entries below are added to the map it returns, which is
        // then returned.
        Map<String, Object> params = getParamMap(context);
        if (userInfoCallback != null) {
            // getToken is called twice; a null or empty value puts nothing, so the key is absent
            // rather than empty. user_id follows the same rule.
            if (!TextUtils.isEmpty(userInfoCallback.getToken())) {
                params.put("token", userInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(userInfoCallback.getUserId())) {
                params.put("user_id", userInfoCallback.getUserId());
            }
        }
        
        // Only positive values are sent; 0 or a negative value leaves is_search out.
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }
        
        return params;
    }

    public String getUserIdOrEmpty() {
        // Returns "" only when no provider is set; otherwise whatever getUserId returns, which may
        // be null.
        return userInfoCallback == null ? "" : userInfoCallback.getUserId();
    }

    public HashMap<String, Object> newParamMap() {
        // A new empty map on each call, separate from the one buildCommonParams builds.
        return new HashMap<>();
    }

    /**
     * SOURCE retention means the compiler discards these annotations, so they have no runtime
     * effect; neither declares elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallbackType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoCallback {
    }

}
