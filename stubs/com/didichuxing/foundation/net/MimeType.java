// Stands in for the foundation net library's MimeType: a media type such as "application/json",
// given back as its text.
package com.didichuxing.foundation.net;

public final class MimeType {

    private final String value;

    public MimeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
