/*
 * Stand-in for the security SDK's callback (outside code): the app tells the SDK who is signed in.
 */
package com.didi.security.wireless.adapter;

public interface SecurityCallback {

    void onInit(int secureSdkVersion);

    String getPhone();

    String getUid();

    String getTicket();
}
