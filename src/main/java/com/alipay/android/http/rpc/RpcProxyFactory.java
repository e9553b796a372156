/*
 * Builds dynamic proxies for service interfaces. Each proxy gets its own ProxyComponents built
 * around a ProxyContext tied to this factory and the given handler. Every interface method call on
 * the proxy goes to a ProxyInvocationHandler made from those components.
 */
package com.alipay.android.http.rpc;

import android.content.Context;

import java.lang.reflect.Proxy;

public final class RpcProxyFactory extends ProxyFactory {

    Context context;

    public RpcProxyFactory(Context cxt) {
        super();
        this.context = cxt;
    }

    @Override
    public final <T> T createProxy(Class<T> serviceInterface, RpcHandler config) {

        ProxyComponents components = new ProxyComponents(
            new ProxyContext(this, config));


        // The proxy is defined in the interface's class loader and implements only that one
        // interface, which makes the unchecked cast hold.
        T t = (T) Proxy
            .newProxyInstance(
                serviceInterface.getClassLoader(),
                new Class<?>[] { serviceInterface },
                new ProxyInvocationHandler(components.contextClass,
                    serviceInterface, components.metadata));

        return t;

    }

    private static Context getContext(RpcProxyFactory rpcProxyFactory) {
        return rpcProxyFactory.context;
    }

    private ClientContext createContext(RpcHandler config) {
        return new ProxyContext(this, config);
    }

}
