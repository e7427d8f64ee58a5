/*
 * Builds a URL by appending name=value query pairs to a held string, changing it in place and
 * returning the same builder so calls can be chained before getUrl reads the result.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {

    private String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder appendParam(String name, String value) {
        return appendParam(name, value, false);
    }

    public UrlBuilder appendParam(String name, String value, boolean encode) {
        // A pair with an empty or null name or value is skipped, and no separator is added for it.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            appendQuerySeparator();
            appendValue(name, value, encode);
        }

        return this;
    }
    public String getUrl() {
        return url;
    }

    private void appendQuerySeparator() {
        // An empty url gets no separator, so appending (a, 1) to "" gives "a=1".
        if (TextUtils.isEmpty(this.url))
            return;
        if ((this.url.endsWith("?")) || (this.url.endsWith("&")))
            return;
        if (!this.url.contains("?"))
            this.url = this.url.concat("?");
        else
            this.url = this.url.concat("&");
    }

    private void appendValue(String name, String value, boolean encode)
    {
        this.url = this.url.concat(name).concat("=");

        if (encode)
        {
            String encoded;
            try
            {
                encoded = URLEncoder.encode(value, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                // Falls back to the one-argument overload, which uses the platform default
                // encoding.
                encoded = URLEncoder.encode(value);
            }
            // spaces are sent as %20 rather than '+'
            if (!TextUtils.isEmpty(encoded))
                encoded = encoded.replaceAll("\\+", "%20");
            this.url = this.url.concat(encoded);
        }
        else
            this.url = this.url.concat(value);
    }
}
