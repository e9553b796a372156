/*
 * Holds a response body as bytes and the URL it came from; subclasses fill the body through the
 * protected field.
 */
package com.alipay.android.http.rpc;

public class Response {

    protected byte[] data;
    protected String url;

    private void setData(byte[] data2) {
        data = data2;
    }

    private String getUrl() {
        return url;
    }

    public final void setUrl(String url2) {
        this.url = url2;
    }

    public final byte[] getData() {
        return data;
    }
}
