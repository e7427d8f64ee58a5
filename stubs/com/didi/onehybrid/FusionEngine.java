// Stands in for the web container's engine: keeps the web-service config that the host hands it
// at start and gives it to the container's pages.
package com.didi.onehybrid;

import com.didi.sdk.business.api.WebServiceInitConfig;

public final class FusionEngine {

    private static WebServiceInitConfig webServiceInitConfig;

    private FusionEngine() {
    }

    public static void init(WebServiceInitConfig config) {
        webServiceInitConfig = config;
    }

    public static WebServiceInitConfig getWebServiceInitConfig() {
        return webServiceInitConfig;
    }
}
