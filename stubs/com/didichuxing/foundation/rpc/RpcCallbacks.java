/*
 * Stand-in for the foundation RPC SDK's callbacks (outside code): the result of one call.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public final class RpcCallbacks {

    private RpcCallbacks() {
    }

    public interface Callback<T> {

        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
