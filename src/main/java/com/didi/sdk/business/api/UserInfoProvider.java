package com.didi.sdk.business.api;

/**
 * The signed-in driver: sign-in stores it with update, readers get the current values.
 */
public final class UserInfoProvider {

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

    public String getTicket() {
        return ticket;
    }
}
