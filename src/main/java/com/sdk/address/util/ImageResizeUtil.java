/*
 * Builds a fixed-size resize URL for an image, returning "" for a null or empty source.
 */
package com.sdk.address.util;

import com.didi.sdk.util.TextUtil;

public class ImageResizeUtil {
    public static String buildResizedImageUrl(String originalUrl, int width, int height) {
        if (TextUtil.isEmpty(originalUrl)) {
            return "";
        }
        // For example, "a.png" with 100 and 50 becomes
        // "a.png?x-s3-process=image/resize,m_fixed,w_100,h_50".
        return new StringBuilder(originalUrl).append("?x-s3-process=image/resize,m_fixed,w_")
                .append(width).append(",h_").append(height).toString();
    }
}
