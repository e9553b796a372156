/*
 * A FutureTask for one HTTP request that looks at its own outcome when it finishes and records
 * cancellation on the request object. It keeps the RequestCallable so that done can reach the
 * Request and its cancelled flag.
 */
package com.alipay.android.http.rpc;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class HttpTask extends FutureTask<Response> {
    final HttpManager manager;

    final RequestCallable request;

    @Override
    protected final void done() {

        Request requestContainer= request.getRequest();


        // With no result on the request, only FutureTask's default done runs; otherwise get is
        // called, which does not wait because done runs after completion.
        if (requestContainer.getResult() == null) {
            super.done();
        } else {
            try {
                get();
                // Cancellation seen on either the future or the request is written onto the
                // request's flag.
                if (isCancelled() || requestContainer.cancelled) {
                    requestContainer.cancelled = true;
                    if (!isCancelled() || !isDone()) {
                        cancel(false);
                    }
                }

            } catch (InterruptedException ignore) {
                String.valueOf(ignore);
            } catch (ExecutionException e) {
                // An HttpException cause has its code and message read, and any other cause is
                // turned into a string; neither is rethrown.
                if ((e.getCause() != null)
                    && e.getCause() instanceof HttpException) {
                    final HttpException fallbackException = (HttpException) e
                        .getCause();
                    fallbackException.getCode();
                    fallbackException.getMsg();

                } else {

                    String.valueOf(e);

                }
            } catch (CancellationException e) {
                // get throws this when the future was cancelled, and the request records it.
                requestContainer.cancelled = true;
            } catch (Throwable throwable) {
                // Any other throwable is rethrown as an unchecked exception that keeps the
                // original as its cause.
                throw new RuntimeException(
                    "An error occured while executing http request",
                    throwable);
            }
        }
    }

    HttpTask(HttpManager httpManager,
             Callable<Response> newRequestTask, RequestCallable newRequestTask2) {
        super(newRequestTask);
        this.manager = httpManager;
        this.request = newRequestTask2;
    }
}
