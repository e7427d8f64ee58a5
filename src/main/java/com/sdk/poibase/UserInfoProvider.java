/*
 * Supplies user id, token and ticket strings on request.
 */
package com.sdk.poibase;

/**
 * 包括用户，登录及鉴权信息等
 *
 */
public interface UserInfoProvider {

    String getUserId();

    String getToken();

    String getTicket();
}
