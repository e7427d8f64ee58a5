/*
 * A java.lang.reflect.Proxy handler that forwards every call made on the proxy to the wrapped
 * target, with the same method and arguments.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.callback.RpcCallback;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyInvocationHandler
        implements InvocationHandler {

    private Object target;

    public ProxyInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // 转发给被代理对象，返回值被忽略
        method.invoke(target, args);
        return null;
    }

    private void logArguments(Method method, Object[] args) {

        String name = "";
        if (method != null) {
            name = method.getName();
        }

        int length = 0;
        if (args != null) {
            length = args.length;
        }

        if (length > 0) {
            Gson gson = new Gson();

            for (int i = 0; i < length; i++) {
                Object arg = args[i];
                if (arg != null) {
                    if (arg instanceof RpcCallback) {

                    }

                }

            }

        }

    }

}
