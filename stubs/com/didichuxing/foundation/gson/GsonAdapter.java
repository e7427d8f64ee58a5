// Stands in for the foundation RPC library's Gson adapter: hands out the Gson that bodies are
// written with.
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

public class GsonAdapter {

    private final Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }
}
