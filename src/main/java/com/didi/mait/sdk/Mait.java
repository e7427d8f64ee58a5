package com.didi.mait.sdk;

/**
 * Settings of the MAIT SDK shared by the whole process.
 */
public class Mait {

    /**
     * Sent as "ua" with every stat report; null until the host app sets it.
     */
    public static String userAgent;
}
