/*
 * RequestCallable creates one only after a 200 status, so statusCode is always 200 there.
 */
package com.alipay.android.http.rpc;

/**
 * The outcome of a completed HTTP exchange.
 */
public final class HttpResult {

    final int statusCode;

    HttpResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
