package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * The pay API's answer: errno 0 and the payload under data, or an error.
 */
public class BaseResponse {

    public int errno;

    public String errmsg;

    public JsonElement data;
}
