package com.didi.mait.sdk.bean;

import java.util.List;

/**
 * A bundle config: its static version, its modules and whether installing it is mandatory.
 */
public class BundleConfig {

    public String version;

    public List<Module> modules;

    public boolean isMandatory;

    @Override
    public String toString() {
        return "BundleConfig{version=" + version + ", modules=" + modules + ", isMandatory=" + isMandatory + "}";
    }

    public static class Module {

        public long id;

        public String version;

        @Override
        public String toString() {
            return id + ":" + version;
        }
    }
}
