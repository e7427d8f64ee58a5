/*
 * Gathers static helpers for the tracking library: null-safe emptiness checks, pruning of
 * time-ordered record queues, packing and simple statistics of sensor values, device-state probes
 * for screen, keyguard, Bluetooth and audio routes that go through SystemServices, access to the
 * driver SharedPreferences file, hex decoding, stream reading and in-memory zip compression. No
 * method keeps state between calls; the time checks read either the device clock or ServerClock.
 */
package com.didichuxing.tracklib.util;

import android.Manifest;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import com.didichuxing.tracklib.component.http.ServerClock;
import com.didichuxing.tracklib.constants.TrackConstants;
import com.didichuxing.tracklib.model.ModelWithFlags;
import com.didichuxing.tracklib.model.SensorData;
import com.didichuxing.tracklib.model.TimedRecord;
import com.peltelin.driver.util.SystemServices;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CommonUtils {

    private static final String TAG = "Utils";
    private static final String[] ALLOWED_PACKAGES = {"com.didichuxing.trackdemo", "com.sdu.didi.gsui", "com.huaxiaozhu.driver", "com.sdu.didi.psnger"};

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Polls from the head while isExpire(expireMs) holds and stops at the first record for which
     * it does not, so expired records behind that one stay. If the first two heads report expired
     * and the third does not, exactly two are removed.
     */
    public static void removeExpired(Queue<? extends TimedRecord> queue, long expireMs) {
        if (isEmpty(queue)) {
            return;
        }

        // A null peek means the queue has run empty, which also ends the loop.
        while (true) {
            TimedRecord peek = queue.peek();
            if (peek != null && peek.isExpire(expireMs)) {
                queue.poll();
            } else {
                break;
            }
        }
    }

    /**
     * Copies the first two values of each sample into one flat array as a0, b0, a1, b1, and so on,
     * so n samples give 2n doubles; samples (1,2) and (3,4) give [1,2,3,4]. Each getData() must
     * hold at least two values, and a null or empty list returns null rather than an empty array.
     */
    public static double[] toInterleavedArray(List<SensorData> sensorDataList) {
        if (!isEmpty(sensorDataList)) {
            double[] data = new double[sensorDataList.size() * 2];

            for (int index = 0; index < sensorDataList.size(); index++) {
                SensorData sensorData = sensorDataList.get(index);
                data[2 * index] = sensorData.getData()[0];
                data[2 * index + 1] = sensorData.getData()[1];
            }
            return data;
        }
        return null;
    }

    /**
     * Uses the device clock; an interval of zero or below always counts as elapsed. Because the
     * test is >=, a timestamp 1000 ms old with intervalMs 1000 gives true.
     */
    public static boolean isIntervalElapsed(long timestamp, long intervalMs) {
        long now = System.currentTimeMillis();
        long timeDiff = now - timestamp;
        return (intervalMs <= 0) || timeDiff >= intervalMs;
    }

    /**
     * A null context or a missing PowerManager both give false.
     */
    public static boolean isScreenOn(Context context) {
        if (context == null) {
            return false;
        }
        PowerManager powerManager = (PowerManager) SystemServices.getSystemService(context, Context.POWER_SERVICE);
        boolean isScreenOn;
        if (powerManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                isScreenOn = powerManager.isInteractive();
            } else {
                isScreenOn = powerManager.isScreenOn();
            }
            return isScreenOn;
        }
        return false;
    }

    /**
     * Context must be non-null and the keyguard service must resolve, because the manager is used
     * without a null check.
     */
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = ((KeyguardManager) SystemServices.getSystemService(context, Context.KEYGUARD_SERVICE));
        boolean isKeyguardLocked;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            isKeyguardLocked = keyguardManager.isKeyguardLocked();
        } else {
            isKeyguardLocked = keyguardManager.inKeyguardRestrictedInputMode();
        }
        return isKeyguardLocked;
    }

    /**
     * Each call returns a new editor on DRIVER_NAME_PREFS; changes are stored only after commit or
     * apply on that editor.
     */
    public static SharedPreferences.Editor getPrefsEditor(Context context) {
        return getDriverPrefs(context).edit();
    }

    public static SharedPreferences getDriverPrefs(Context context) {
        return context.getSharedPreferences(TrackConstants.DRIVER_NAME_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Tests only the bit with value 32: flags 33 and 96 pass, 31 fails. The argument must not be
     * null.
     */
    public static boolean isValidFlag(ModelWithFlags modelWithFlags) {
        return (modelWithFlags.getFlags() & 32) == 32;
    }

    /**
     * Swallows the IOException from close so cleanup cannot replace an earlier result or
     * exception; null does nothing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Turns each pair of hex digits into one byte, high nibble first: "0aFF" gives {0x0A, (byte)
     * 0xFF}. Null or empty input returns null. An odd length makes charAt(i + 1) throw
     * StringIndexOutOfBoundsException, and a non-hex character makes Character.digit return -1,
     * which is added in without any error.
     */
    public static byte[] hexToBytes(String hexString) {
        if (!TextUtils.isEmpty(hexString)) {
            int hexStrLen = hexString.length();
            byte[] bytes = new byte[hexStrLen / 2];
            for (int i = 0; i < hexStrLen; i += 2) {
                bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
            }
            return bytes;
        }
        return null;
    }

    /**
     * The caller's array is the read buffer, so its length sets the chunk size; a zero-length
     * array makes read return 0 and the loop never ends. The stream is closed only after a full
     * read, since an IOException from read propagates before closeQuietly. A null stream returns
     * null.
     */
    public static byte[] readFully(InputStream inputStream, byte[] data) throws IOException {
        if (inputStream != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int count;
            while ((count = inputStream.read(data)) != -1) {
                baos.write(data, 0, count);
            }
            closeQuietly(inputStream);
            return baos.toByteArray();
        }
        return null;
    }

    /**
     * getProfileConnectionState is reached only when an adapter exists and hasBluetoothPermission
     * passes.
     */
    public static boolean isBluetoothHeadsetConnected(Context context) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter != null && hasBluetoothPermission(context)
                && bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
                == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * && binds tighter than ||, so this reads !M || (context != null && both granted). Below
     * Android M it returns true even for a null context; from M on, coarse location and BLUETOOTH
     * must both be granted.
     */
    public static boolean hasBluetoothPermission(Context context) {
        return !isMarshmallowOrAbove() || context != null
                && (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.BLUETOOTH)
                == PackageManager.PERMISSION_GRANTED);
    }

    private static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Any exception from the lookup or the query is swallowed and false returned, as in the two
     * audio checks below.
     */
    public static boolean isBluetoothA2dpOn(Context context) {
        boolean a2dp = false;
        try {
            AudioManager audioManager = (AudioManager) SystemServices.getSystemService(context, Context.AUDIO_SERVICE);
            if (audioManager != null) {
                a2dp = audioManager.isBluetoothA2dpOn();
            }
        } catch (Exception ignored) {
        }
        return a2dp;
    }

    public static boolean isWiredHeadsetOn(Context context) {
        boolean isWiredHeadsetOn = false;
        try {
            AudioManager audioManager = (AudioManager) SystemServices.getSystemService(context, Context.AUDIO_SERVICE);
            if (audioManager != null) {
                isWiredHeadsetOn = audioManager.isWiredHeadsetOn();
            }
        } catch (Exception ignored) {
        }
        return isWiredHeadsetOn;
    }

    public static boolean isSpeakerphoneOn(Context context) {
        boolean isSpeakerphoneOn = false;
        try {
            AudioManager audioManager = (AudioManager) SystemServices.getSystemService(context, Context.AUDIO_SERVICE);
            if (audioManager != null) {
                isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
            }
        } catch (Exception ignored) {
        }
        return isSpeakerphoneOn;
    }

    /**
     * Uses ServerClock, not the device clock; 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which
     * fits in an int. A startTime of zero or below never counts.
     */
    public static boolean isOneDayPassed(long startTime) {
        return startTime > 0 && ServerClock.getServerTime() - startTime >= 24 * 60 * 60 * 1000;
    }

    /**
     * Uses the device clock, unlike isOneDayPassed; a null record is never expired, and an
     * expiredMs of zero marks any record whose timestamp is not in the future.
     */
    public static boolean isExpired(TimedRecord data, long expiredMs) {
        return data != null && (System.currentTimeMillis() - data.getTimeStamp() >= expiredMs);
    }

    // Largest absolute difference between neighbouring values.
    public static double maxAdjacentDiff(double[] values) {
        // The array must not be null. For [1, 4, 2] the differences are 3 and 2, so the result is
        // 3.
        if (values.length < 2) {
            return 0;
        }

        // Starting at 0 is enough because every difference is an absolute value.
        double maxDiff = 0;
        for (int index = 0; index < values.length - 1; index++) {
            double diff = Math.abs(values[index] - values[index + 1]);
            maxDiff = Math.max(maxDiff, diff);
        }
        return maxDiff;
    }

    /**
     * Starts from the first element rather than 0, so [-3, -1] gives -1; null or empty input gives
     * 0.
     */
    public static double maxValue(double[] values) {
        double maxValue = 0;
        if (values != null && values.length > 0) {
            maxValue = values[0];
            for (double value : values) {
                maxValue = Math.max(maxValue, value);
            }
        }

        return maxValue;
    }

    /**
     * Mirrors maxValue: [2, 5] gives 2, and null or empty input gives 0.
     */
    public static double minValue(double[] values) {
        double minValue = 0;
        if (values != null && values.length > 0) {
            minValue = values[0];
            for (double value : values) {
                minValue = Math.min(minValue, value);
            }
        }
        return minValue;
    }

    /**
     * Arithmetic mean; [1, 2, 6] sums to 9 and gives 3. Null or empty input gives 0.
     */
    public static double avg(double[] values) {
        double avg = 0;
        if (values != null && values.length > 0) {
            for (double value : values) {
                avg += value;
            }
            avg = avg / values.length;
        }
        return avg;
    }

    /**
     * Puts inData into a zip archive in memory as a single entry called name. Null input returns
     * null.
     */
    public static byte[] compressZip(byte[] inData, String name) {
        if (inData == null) {
            return null;
        }

        ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
        ZipOutputStream zipOutStream = new ZipOutputStream(new BufferedOutputStream(byteOutStream));
        ByteArrayInputStream byteInputStream = new ByteArrayInputStream(inData);
        try {
            zipOutStream.putNextEntry(new ZipEntry(name));
            byte[] data = new byte[TrackConstants.ConfigKeys.BUFFER_SIZE_1024];
            int count;
            while ((count = byteInputStream.read(data)) != -1) {
                zipOutStream.write(data, 0, count);
            }
            // closeEntry and close must come before toByteArray: close flushes the
            // BufferedOutputStream and writes the archive's central directory, without which the
            // bytes are not a complete zip.
            zipOutStream.closeEntry();
            zipOutStream.close();
        } catch (IOException ignored) {
        }
        byte[] compressedData = byteOutStream.toByteArray();
        TrackLogger.iWithModule(TAG, "[compressZip] original size: " + inData.length + " compressed size: " + compressedData.length);
        return compressedData;
    }

    /**
     * Truncates toward zero after scaling: 1.5 s gives 1500 ms and 0.0009 s gives 0.
     */
    public static long secondsToMillis(double seconds) {
        return (long) (seconds * 1000);
    }

    /**
     * isEnabled and isSupported always return true and isRestricted always false; none of them
     * reads any state.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * NaN equals neither infinity, so it returns false for NaN.
     */
    public static boolean isInfinite(double value) {
        return value == Double.NEGATIVE_INFINITY || value == Double.POSITIVE_INFINITY;
    }

    public static boolean isRestricted() {
        return false;
    }
}
