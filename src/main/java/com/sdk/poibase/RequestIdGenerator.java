/*
 * Builds a 32-character hex id from 16 bytes: four address bytes, then the current time in
 * seconds, the process id and a shared counter, each of the last three written big-endian.
 */
package com.sdk.poibase;

import android.os.Process;

import com.peltelin.driver.util.SystemServices;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**RequestID生成器
 */
public class RequestIdGenerator {

    private RequestIdGenerator() {
    }

    /**
     * Starts at a random value and is shared by all threads. getAndIncrement gives each call its
     * own number, and after Integer.MAX_VALUE it wraps to negative values.
     */
    private static final AtomicInteger sequence = new AtomicInteger(new SecureRandom().nextInt());

    public static String generate(InetAddress local) {

        final byte idBytes[] = new byte[16];

        final byte[] addressBytes = local == null ?
                                    new byte[4] :
                                    SystemServices.getAddressBytes(local);
        // With no address, four random bytes fill the address slot instead.
        if (local == null) {
            new SecureRandom().nextBytes(addressBytes);
        }

        System.arraycopy(addressBytes, 0, idBytes, 0, addressBytes.length);

        // seconds timestamp
        final int seconds = (int) (System.currentTimeMillis() / 1000);
        // Example: seconds 0x12345678 fills bytes 4 to 7 with 12, 34, 56 and 78. The cast keeps
        // only the low 8 bits, so the sign-extending shift has no effect.
        idBytes[4] = (byte) ((seconds & 0xFF000000) >> 24);
        idBytes[5] = (byte) ((seconds & 0x00FF0000) >> 16);
        idBytes[6] = (byte) ((seconds & 0x0000FF00) >> 8);
        idBytes[7] = (byte) (seconds & 0x000000FF);

        // process id
        final int pid = Process.myPid();
        idBytes[8] = (byte) ((pid & 0xFF000000) >> 24);
        idBytes[9] = (byte) ((pid & 0x00FF0000) >> 16);
        idBytes[10] = (byte) ((pid & 0x0000FF00) >> 8);
        idBytes[11] = (byte) (pid & 0x000000FF);

        // sequence counter
        final int increment = sequence.getAndIncrement();
        idBytes[12] = (byte) ((increment & 0xFF000000) >> 24);
        idBytes[13] = (byte) ((increment & 0x00FF0000) >> 16);
        idBytes[14] = (byte) ((increment & 0x0000FF00) >> 8);
        idBytes[15] = (byte) (increment & 0x000000FF);

        return toHex(idBytes);
    }

    private static String toHex(byte[] data) {
        final StringBuilder hex = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, printed as ff; %02x
            // always gives two digits.
            hex.append(String.format("%02x", data[i] & 0xFF));
        }
        return hex.toString();
    }

}
