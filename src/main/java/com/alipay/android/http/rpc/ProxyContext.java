/*
 * Gives one proxy its service name, async flag, handler, application context and the shared
 * HttpManager, reading each from the factory and handler it was built with.
 */
package com.alipay.android.http.rpc;

import android.content.Context;

final class ProxyContext implements ClientContext {

    final RpcProxyFactory factory;

    final RpcHandler handler;

    @Override
    public final String getServiceName() {
        return handler.serviceName;
    }

    @Override
    public final RequestSubmitter getHttpManager() {
        // The application context is passed so the process-wide singleton keeps no shorter-lived
        // context.
        return HttpManager.getInstance(factory.context
            .getApplicationContext());
    }

    @Override
    public final Context getContext() {
        return factory.context.getApplicationContext();
    }

    @Override
    public final boolean isAsync() {
        return handler.async;
    }

    ProxyContext(RpcProxyFactory rpcProxyFactory, RpcHandler config) {
        this.factory = rpcProxyFactory;
        this.handler = config;
    }

    @Override
    public final RpcHandler getHandler() {
        return handler;
    }
}
