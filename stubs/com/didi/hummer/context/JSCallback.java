// Stands in for the JS engine's handle on a script function passed to a native method.
package com.didi.hummer.context;

public interface JSCallback {

    Object call(Object... params);
}
