/*
 * Sends every call on a dynamic proxy, including Object methods such as toString, to one
 * RpcInvoker.
 */
package com.alipay.android.http.rpc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Hands every method of the proxy to the invoker.
 */
final class ProxyInvocationHandler implements InvocationHandler {

    final ClientContext context;

    final Class<?> serviceInterface;

    final RpcInvoker invoker;

    ProxyInvocationHandler(ClientContext context, Class<?> serviceInterface, RpcInvoker invoker) {
        this.context = context;
        this.serviceInterface = serviceInterface;
        this.invoker = invoker;
    }

    /**
     * The proxy argument is ignored. The invoker sees only the Method and its arguments, and args
     * is null for a method without parameters.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return invoker.invoke(method, args);
    }
}
