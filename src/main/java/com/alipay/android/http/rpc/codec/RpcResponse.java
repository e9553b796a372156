/*
 * Base for a decoded answer; decodeValue either returns the value or throws.
 */
package com.alipay.android.http.rpc.codec;

/**
 * A received answer; decodeValue gives the call's result or throws its RpcException.
 */
public abstract class RpcResponse {

    public abstract Object decodeValue();
}
