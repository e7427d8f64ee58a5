/*
 * Stand-in for the foundation RPC SDK (outside code), under the scrambled names that first-commit
 * callers use for a call's callback: the same callback as RpcCallbacks.Callback.
 */
package com.didichuxing.foundation.rpc;

public interface trehrfofhdruyneoeudrtgmfmxv {

    interface trehrfofhdruyneoeudrtgqbby_2<T> extends RpcCallbacks.Callback<T> {
    }
}
