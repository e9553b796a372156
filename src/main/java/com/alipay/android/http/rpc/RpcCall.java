/*
 * Abstract base that carries one RPC call: the reflected method, the call id, the service name,
 * the encoded payload, the operation type and whether a result is needed. Subclasses provide
 * getValue from ResultHolder.
 */
package com.alipay.android.http.rpc;

import java.lang.reflect.Method;

public abstract class RpcCall implements ResultHolder{

    protected Method method;
    protected int id;
    protected String serviceName;
    protected byte[] payload;
    protected String operation;
    protected boolean needsResult;

    public RpcCall(Method method, int id, String serviceName,
                   byte[] payload, String operation, boolean needsResult) {
        super();
        this.method = method;
        this.id = id;
        this.serviceName = serviceName;
        this.payload = payload;
        this.operation = operation;
        this.needsResult = needsResult;
    }

}
