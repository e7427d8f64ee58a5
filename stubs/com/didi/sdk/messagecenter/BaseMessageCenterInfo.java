// Stands in for the message-center SDK's BaseMessageCenterInfo: the login identity it asks the app for.
package com.didi.sdk.messagecenter;

public abstract class BaseMessageCenterInfo {

    public abstract String getToken();

    public abstract String getUid();

    public abstract String getPhone();

    public abstract boolean isLogin();

    public abstract String getAppType();
}
