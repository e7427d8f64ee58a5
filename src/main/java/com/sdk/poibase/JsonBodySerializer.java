/*
 * Turns an object into a request body stream: Gson builds a JSON tree of it and the JSON text of
 * each top-level field value is written back to back.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.didichuxing.foundation.io.AbstractSerializer;
import com.google.gson.JsonElement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public class JsonBodySerializer extends AbstractSerializer<Object> {

    // 依次拼接对象各字段的 JSON 值
    @Override
    public InputStream serialize(Object object) throws IOException {
        StringBuilder builder = new StringBuilder();
        // getAsJsonObject throws IllegalStateException when the object does not become a JSON
        // object, for example a null, a String or a list.
        Set<Map.Entry<String, JsonElement>> entrySet = new GsonAdapter().getGson().toJsonTree(object)
                .getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> jsonEntry : entrySet) {
            // Keys and separators are dropped, so the fields a=1 and b="x" give the text 1"x".
            builder.append(jsonEntry.getValue().toString());
        }
        // getBytes() with no argument encodes with the platform default charset.
        return new ByteArrayInputStream(builder.toString().getBytes());
    }
}
