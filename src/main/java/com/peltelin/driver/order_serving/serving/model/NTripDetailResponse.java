/*
 * The trip detail reply; TripEndPage reads data.evaluateInfo and shows nothing more when data or
 * evaluateInfo is null.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo;

/**
 * 行程详情
 */
public class NTripDetailResponse extends BaseNetResponse {

    public Data data;

    public static class Data {

        public EvaluateInfo evaluateInfo;
    }
}
