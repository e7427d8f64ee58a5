// Stands in for the foundation RPC library's body serializer base: turns a value into the bytes
// of a request body.
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractSerializer<T> {

    public abstract InputStream serialize(T value) throws IOException;
}
