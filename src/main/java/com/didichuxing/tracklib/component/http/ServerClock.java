package com.didichuxing.tracklib.component.http;

/**
 * Server time in milliseconds, from the app's one server-time offset.
 */
public final class ServerClock {

    private ServerClock() {
    }

    public static long getServerTime() {
        return System.currentTimeMillis()
                + com.didi.sdk.business.api.ServerClock.getInstance().getTimeInfo().getDiffSeconds() * 1000L;
    }
}
