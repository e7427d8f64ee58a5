/*
 * Static helpers for navigation code: dip-to-pixel conversion, loading bitmaps, bitmap bounds and
 * nine-patch drawables from app assets, LatLng to micro-degree GeoPoint conversion, appending
 * timestamped entries to log files, and great-circle distance in meters. The asset loaders print
 * any exception and return null or partly filled results rather than throwing. writeLog does
 * nothing until logEnabled is set, and caches its directory in a static field.
 */
package com.didi.hawiinav.outer.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.location.Location;
import android.util.TypedValue;

import com.didi.hawaii.utils.StorageUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.util.BaseNaviUtils;
import com.didichuxing.tracklib.util.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NaviUtils extends BaseNaviUtils {

    /**
     * Set from the storage root on the first writeLog call that gets past its checks, then reused
     * for every later call.
     */
    private static String logDirPath;

    public static String sdkVersion = "";

    public static long lastUpdateTime = 0;

    /**
     * app版本
     */
    public static String appVersion;

    public static String logFileSuffix = "";

    public static String extraInfo;

    /**
     * 为 true 时 writeLog 才会写入日志文件
     */
    public static boolean logEnabled;

    private static String lineSeparator() {
        return System.getProperty("line.separator", "\n");
    }

    private static double toRadians(double angdeg) {
        return angdeg * Math.PI / 180.0D;
    }

    /**
     * The density scaling is truncated by the cast: 10 dip at density 2.75 gives 27.5, returned as
     * 27.
     */
    public static int dipToPx(Context context, int dipValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dipValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Returns null when the asset is missing or unreadable, printing the trace, and also when
     * BitmapFactory cannot decode the data.
     */
    public static Bitmap loadNaviBitmap(Context context, String image, boolean isNaviRelated) {
        String path = image;
        if (isNaviRelated) {
            path = "navi/" + image;
        }

        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream ims = assetManager.open(path);
            bitmap = BitmapFactory.decodeStream(ims);
            ims.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bitmap;
    }

    /**
     * inJustDecodeBounds makes decodeStream fill only outWidth, outHeight and outMimeType without
     * allocating pixels; the options are returned even if opening the asset fails.
     */
    public static BitmapFactory.Options loadNaviBitmapOptions(Context context, String image, boolean isNaviRelated) {
        String path = image;
        if (isNaviRelated) {
            path = "navi/" + image;
        }

        AssetManager assetManager = context.getAssets();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream ims = assetManager.open(path);
            BitmapFactory.decodeStream(ims, null, options);
            ims.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return options;
    }

    /**
     * Always reads under navi/. Returns null when the image has no valid nine-patch chunk or
     * decoding fails, since a null bitmap makes getNinePatchChunk throw into the catch. The empty
     * Rect gives zero padding.
     */
    public static NinePatchDrawable loadNinePatchDrawable(Context context, String chunk) {
        String path = "navi/" + chunk;
        AssetManager assetManager = context.getAssets();

        try (InputStream ims = assetManager.open(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(ims);
            byte[] chunkData = bitmap.getNinePatchChunk();

            if (NinePatch.isNinePatchChunk(chunkData)) {
                return new NinePatchDrawable(context.getResources(), bitmap, chunkData, new Rect(), null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    /**
     * Scales to millionths of a degree and truncates toward zero: latitude 39.9087654 becomes
     * 39908765.
     */
    public static GeoPoint toGeoPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }

        int latE6, lngE6;
        latE6 = (int) (latLng.latitude * 1e6);
        lngE6 = (int) (latLng.longitude * 1e6);

        return new GeoPoint(latE6, lngE6);
    }

    /**
     * Synchronized on the class so entries from concurrent calls do not interleave; a null or
     * empty file name falls back to nv.log, while null or empty content writes nothing.
     */
    public static synchronized void writeLog(String fileName, String content) {
        if (!logEnabled) {
            return;
        }
        if (fileName == null || fileName.length() == 0) {
            fileName = "nv.log";
        }
        if (content == null || content.length() == 0) {
            return;
        }

        if (logDirPath == null) {
            logDirPath = StorageUtils.getRootPath() + File.separator + "didi/nv/log/";
        }
        File dir = new File(logDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Starts true so an existing file is appended to; only createNewFile returning false stops
        // the write.
        boolean created = true;
        File logFile = new File(dir, fileName);
        if (!logFile.exists()) {
            try {
                created = logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!created) {
            return;
        }

        RandomAccessFile raf = null;
        try {
            // rws syncs every write to storage; writeBytes keeps only the low byte of each char,
            // and each entry is a timestamp line followed by a content line.
            raf = new RandomAccessFile(logFile, "rws");
            // 追加到文件末尾
            raf.seek(raf.length());
            raf.writeBytes(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + lineSeparator());
            raf.writeBytes(content + lineSeparator());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CommonUtils.closeQuietly(raf);
        }
    }


    private static final double EARTH_RADIUS = 6371.0;

    /**
     * a is the squared half-chord and c the central angle in radians; two equator points 1 degree
     * of longitude apart give c = 0.0174533, about 111195 meters, and identical points give 0.
     */
    public static double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = toRadians(lat2 - lat1);
        double dLon = toRadians(lon2 - lon1);

        lat1 = toRadians(lat1);
        lat2 = toRadians(lat2);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(lat1) * Math.cos(lat2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return EARTH_RADIUS * c * 1000; // 转换成米
    }

    /**
     * Throws for a null or empty array before the platform call; bearings that distanceBetween
     * writes into later slots of a longer array are left as they are.
     */
    public static void measureDistance(double lat1, double lon1, double lat2, double lon2, float[] results) {
        if (results == null || results.length < 1) {
            throw new IllegalArgumentException("results is null or has length < 1");
        }

        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        // results[0] 用 Haversine 公式计算的距离覆盖
        results[0] = (float) haversineDistance(lat1, lon1, lat2, lon2);
    }
}
