/*
 * Makes one remote call synchronous. It builds the POST from the call's serviceName and payload,
 * submits it, and blocks the calling thread on the future until the body or a failure comes back.
 */
package com.alipay.android.http.rpc;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Posts one encoded call to the gateway and waits for the answer; getValue is the response body.
 * Failures become RpcException: an HttpException keeps its code, an interrupted or cancelled
 * wait is CODE_8, anything else CODE_9.
 */
final class RpcSender extends RpcCall {

    /**
     * Matches the form body that RpcRequestEncoder builds.
     */
    static final String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=utf-8";

    private final ClientContext context;

    RpcSender(ClientContext context, Method method, int id, String operation, byte[] payload,
              boolean needsResult) {
        super(method, id, context.getServiceName(), payload, operation, needsResult);
        this.context = context;
    }

    @Override
    public Object getValue() {
        HttpRequest request = new HttpRequest(serviceName, payload, CONTENT_TYPE);
        try {
            // get() has no timeout here, so how long it blocks depends on the submitter and the
            // HTTP client.
            return context.getHttpManager().submit(request).get().getData();
        } catch (ExecutionException e) {
            // The task's own HttpException arrives wrapped by the future, and unwrapping it keeps
            // its code; for example, CODE_5 stays CODE_5.
            if (e.getCause() instanceof HttpException) {
                HttpException cause = (HttpException) e.getCause();
                throw new RpcException(cause.getCode(), cause.getMsg(), cause);
            }
            throw new RpcException(RpcException.ResultCode.CODE_9, e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, so callers
            // further up still see it.
            Thread.currentThread().interrupt();
            throw new RpcException(RpcException.ResultCode.CODE_8, e);
        } catch (CancellationException e) {
            throw new RpcException(RpcException.ResultCode.CODE_8, e);
        }
    }
}
