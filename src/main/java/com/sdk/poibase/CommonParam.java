package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.map.language.LanguageManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 选址请求的公共参数
 */
public class CommonParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public String callerId;             // 调用方
    public int productid;               // 产品线ID
    public boolean isGlobalRequest;     // 是否全球/海外请求

    /**
     * Returns a new, mutable map on every call: productid, caller_id (when set) and lang.
     */
    public Map<String, Object> getParamMap(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("productid", productid);
        if (callerId != null) {
            params.put("caller_id", callerId);
        }
        params.put("lang", LanguageManager.getInstance().getLanguage());
        return params;
    }
}
