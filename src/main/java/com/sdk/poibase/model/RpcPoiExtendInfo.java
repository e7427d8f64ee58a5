/*
 * Serializable extra POI data holding a single flag, which is false unless set.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoiExtendInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean enableEnterConfirmDropOffPage;   // 是否可进入下车点确认页
}
