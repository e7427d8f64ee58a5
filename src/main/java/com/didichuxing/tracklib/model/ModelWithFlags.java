package com.didichuxing.tracklib.model;

/**
 * A model carrying a bit set of flags.
 */
public class ModelWithFlags {

    private final int flags;

    public ModelWithFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }
}
