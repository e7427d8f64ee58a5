// Stands in for the foundation RPC library's callback type (only tested with instanceof).
package com.didichuxing.foundation.rpc.callback;

public interface RpcCallback<T> {
}
