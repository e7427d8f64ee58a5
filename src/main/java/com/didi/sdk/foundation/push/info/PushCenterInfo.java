/*
 * Adapts push-side account and device data to the message center's info contract by forwarding
 * each getter to PushUtil.
 */
package com.didi.sdk.foundation.push.info;

import com.didi.sdk.foundation.push.PushUtil;
import com.didi.sdk.messagecenter.BaseMessageCenterInfo;

import java.util.Objects;

public class PushCenterInfo extends BaseMessageCenterInfo {
    @Override
    public String getToken() {
        return PushUtil.getToken();
    }

    @Override
    public String getUid() {
        // A uid of "0" is reported as an empty string; otherwise PushUtil.getUid is called a
        // second time for the returned value.
        return Objects.equals(PushUtil.getUid(), "0") ? "" : PushUtil.getUid();
    }

    @Override
    public String getPhone() {
        return PushUtil.getPhone();
    }

    @Override
    public boolean isLogin() {
        return PushUtil.isLogin();
    }

    @Override
    public String getAppType() {
        return String.valueOf(PushUtil.getAppType());
    }
}
