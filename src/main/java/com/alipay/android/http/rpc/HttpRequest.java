/*
 * Input to RequestCallable, which posts body with contentType to url and then sets the inherited
 * result field.
 */
package com.alipay.android.http.rpc;

/**
 * A POST of a body to a URL.
 */
public final class HttpRequest extends Request {

    final String url;

    final byte[] body;

    final String contentType;

    public HttpRequest(String url, byte[] body, String contentType) {
        this.url = url;
        this.body = body;
        this.contentType = contentType;
    }
}
