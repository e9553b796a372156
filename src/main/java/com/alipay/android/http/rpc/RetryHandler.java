/*
 * Tells the Apache HTTP client whether to resend a request after an IOException.
 */
package com.alipay.android.http.rpc;

import java.io.IOException;
import java.net.SocketException;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

public class RetryHandler implements HttpRequestRetryHandler {
	static final String TAG = RetryHandler.class.getSimpleName();

	public RetryHandler() {
		super();
	}

	@Override
	public boolean retryRequest(IOException exception, int executionCount,
			HttpContext context) {
		boolean retry = false;

		// Retries happen only while fewer than 3 executions have taken place: counts 1 and 2 may
		// retry, and count 3 never does.
		if (executionCount < 3) {
			// A request that got no response from the server is retried within that limit.
			if (exception instanceof NoHttpResponseException) { 
			    retry = true;
			}

			else if (exception instanceof SocketException || exception instanceof SSLException){
				String msg = exception.getMessage();
				// Socket and SSL errors are retried only when their message mentions a broken
				// pipe; a null message means no retry.
				if(null != msg && msg.contains("Broken pipe")){
					retry = true;
				}
			}
		}

		return retry;
	}
}
