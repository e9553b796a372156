/*
 * Base class for requests: it holds the HTTP result and a cancelled flag that HttpTask sets once
 * it sees the task was cancelled.
 */
package com.alipay.android.http.rpc;

public abstract class Request {

    protected HttpResult result;
    /**
     * Package-private so HttpTask can write it directly.
     */
    boolean cancelled = false;


    private void setResult(HttpResult result2) {
        this.result = result2;
    }

    private void markCancelled() {
        cancelled = true;
    }

    private boolean isCancelled() {
        return this.cancelled;
    }

    public final HttpResult getResult() {
        return this.result;
    }

}
