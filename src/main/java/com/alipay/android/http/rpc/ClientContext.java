/*
 * The handle RpcSender relies on: getServiceName is the URL it posts to, and getHttpManager runs
 * the request.
 */
package com.alipay.android.http.rpc;

import android.content.Context;

/**
 * What a call needs from its proxy: the gateway, the HTTP submitter and the settings.
 */
public interface ClientContext {

    String getServiceName();

    RequestSubmitter getHttpManager();

    Context getContext();

    boolean isAsync();

    RpcHandler getHandler();
}
