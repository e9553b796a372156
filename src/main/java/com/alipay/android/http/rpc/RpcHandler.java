/*
 * Mutable settings for each proxy; serviceName is set here, and async starts false.
 */
package com.alipay.android.http.rpc;

/**
 * The settings of one proxy. serviceName is the address of the gateway the calls are posted to.
 */
public class RpcHandler {

    String serviceName;

    boolean async;

    public RpcHandler(String serviceName) {
        this.serviceName = serviceName;
    }
}
