// Stands in for the router library's Request: the opened link, its query parameters read by name.
package com.didi.drouter.router;

import android.net.Uri;

public class Request {

    private final Uri uri;

    public Request(Uri uri) {
        this.uri = uri;
    }

    public String getString(String key) {
        return uri.getQueryParameter(key);
    }
}
