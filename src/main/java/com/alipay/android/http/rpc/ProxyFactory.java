/*
 * Abstract source of objects that implement a service interface using a handler's settings.
 */
package com.alipay.android.http.rpc;

/**
 * Makes client proxies of service interfaces.
 */
public abstract class ProxyFactory {

    public abstract <T> T createProxy(Class<T> serviceInterface, RpcHandler handler);
}
