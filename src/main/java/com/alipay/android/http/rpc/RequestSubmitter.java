/*
 * Contract for handing a request off to run and getting back a future for its Response.
 */
package com.alipay.android.http.rpc;

import java.util.concurrent.Future;

public interface RequestSubmitter {
     public abstract Future<Response> submit(Request request);
}
