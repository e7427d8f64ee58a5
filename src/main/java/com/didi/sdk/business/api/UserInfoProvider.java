package com.didi.sdk.business.api;

/**
 * The signed-in driver: sign-in stores it with update, readers get the current values. It is also
 * the user info of POI requests (uid as user id, ticket as token).
 */
public final class UserInfoProvider implements com.sdk.poibase.UserInfoProvider {

    private static final UserInfoProvider INSTANCE = new UserInfoProvider();

    private volatile String phone = "";
    private volatile String uid = "";
    private volatile String ticket = "";

    private UserInfoProvider() {
    }

    public static UserInfoProvider getInstance() {
        return INSTANCE;
    }

    public void update(String phone, String uid, String ticket) {
        this.phone = phone;
        this.uid = uid;
        this.ticket = ticket;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String getUserId() {
        return uid;
    }

    @Override
    public String getToken() {
        return ticket;
    }

    @Override
    public String getTicket() {
        return ticket;
    }
}
