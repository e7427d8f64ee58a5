package com.peltelin.driver.util;

import android.content.Context;

import java.net.InetAddress;

/**
 * Safe access to system services and device facts.
 */
public final class SystemServices {

    private SystemServices() {
    }

    /**
     * The named system service, or null when the context is null or the service can't be had.
     */
    public static Object getSystemService(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static byte[] getAddressBytes(InetAddress address) {
        return address.getAddress();
    }
}
