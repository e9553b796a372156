/*
 * Pairs a numeric code with the message, so RpcSender can rethrow it as an RpcException that
 * carries the same code.
 */
package com.alipay.android.http.rpc;

/**
 * A failed HTTP exchange; the code is one of RpcException.ResultCode's client codes.
 */
public class HttpException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int code;

    /**
     * Same text as getMessage().
     */
    private final String msg;

    public HttpException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
