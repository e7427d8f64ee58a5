/*
 * Checks address request parameters. checkAddressParam turns an AddressParam into a numeric
 * AddressCheckResult code, and two overloads decide on the traffic report widget for AddressParam
 * and PoiSelectParam, using the same fields in the same order.
 */
package com.sdk.address.util;

import com.didi.sdk.map.language.LanguageManager;
import com.sdk.address.address.AddressCheckResult;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

import java.util.Arrays;
import java.util.List;

public class AddressParamChecker {
    // 单独定义不需要路况控件的产品ID
    public static final List<String> EXCLUDED_PRODUCT_IDS = Arrays.asList("362","310","272");

    /**
     * The checks run in a fixed order and the first failure decides the code: null param gives 2,
     * null currentAddress gives 5, null targetAddress gives 8, and 1 otherwise. If both addresses
     * are null, the result is 5.
     */
    public static AddressCheckResult checkAddressParam(AddressParam addressParam) {
        if (addressParam == null) {
            return new AddressCheckResult(2);
        }
        if (addressParam.currentAddress == null) {
            return new AddressCheckResult(5);
        }
        if (addressParam.targetAddress == null) {
            return new AddressCheckResult(8);
        }
        return new AddressCheckResult(1);
    }

    /**
     * addressParam must not be null because its fields are read directly. The disabled flag, the
     * global request flag and the excluded product ids are checked in that order.
     */
    public static boolean isTrafficReportAllowed(AddressParam addressParam) {
        // 检查基础条件
        if (!addressParam.isDisplayTrafficReport) {
            return false;
        }

        // 全球和海外都不需要
        if (addressParam.isGlobalRequest) {
            return false;
        }
        if (EXCLUDED_PRODUCT_IDS.contains(String.valueOf(addressParam.productid))) {
            return false;
        }
        // 语言判断结果当前不影响返回值
        if (!LanguageManager.getInstance().getLanguage().equals(AddressConstants.LANG_ZH_CN)) {
        }
        return false;
    }


    /**
     * Same checks as the AddressParam overload, applied to the fields of the same names on
     * PoiSelectParam, and poiSelectParam must not be null either.
     */
    public static boolean isTrafficReportAllowed(PoiSelectParam poiSelectParam) {
        // 检查基础条件
        if (!poiSelectParam.isDisplayTrafficReport) {
            return false;
        }

        // 全球和海外都不需要
        if (poiSelectParam.isGlobalRequest) {
            return false;
        }
        if (EXCLUDED_PRODUCT_IDS.contains(String.valueOf(poiSelectParam.productid))) {
            return false;
        }
        // 语言判断结果当前不影响返回值
        if (!LanguageManager.getInstance().getLanguage().equals(AddressConstants.LANG_ZH_CN)) {
        }
        return false;
    }
}
