/*
 * Runs HTTP requests on one bounded thread pool owned by a lazily created, process-wide singleton.
 * submit wraps each HttpRequest in a RequestCallable, wraps that in an HttpTask future, hands the
 * future to the executor and returns it to the caller. initialize runs once from the constructor
 * and sets up the Apache client, the pool and WebView cookie acceptance. Running totals of connect
 * time, socket time, bytes and requests feed the average speed and average connect time in the
 * stats string.
 */
package com.alipay.android.http.rpc;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HttpManager implements RequestSubmitter {
    public static final String TAG = "HttpManager";
    private static final int CORE_POOL_SIZE = 10;
    private static final int KEEP_ALIVE_SECONDS = 3;
    /**
     * One thread above the core size is added only once the queue is full.
     */
    private static final int MAX_POOL_SIZE = CORE_POOL_SIZE + 1;
    /**
     * When all 11 threads are busy and 20 tasks are queued, CallerRunsPolicy runs the next task on
     * the thread that submitted it.
     */
    private static final int QUEUE_CAPACITY = CORE_POOL_SIZE + 10;
    private static final ThreadFactory threadFactory = new HttpThreadFactory();
    /**
     * getInstance reads this without a lock; only creating the instance goes through the
     * synchronized path.
     */
    private static HttpManager instance = null;
    Context context;
    ApacheHttpClient httpClient;
    long totalConnectTime;
    long totalSocketTime;
    long totalBytes;
    int requestCount;
    private ThreadPoolExecutor executor;

    private HttpManager(Context context) {
        this.context = context;
        initialize();
    }

    @Override
    public final Future<Response> submit(Request rpcRequest) {

        // Average speed is bytes per millisecond of socket time times 1000, then shifted right by
        // 10 for KB/s: 2,048,000 bytes over 1000 ms gives 2,048,000 >> 10 = 2000.
        if (DebugChecker.isDebuggable(context)) {
            String.format(TAG + hashCode()
                          + ": Active Task = %d, Completed Task = %d, All Task = %d,"
                          + "Avarage Speed = %d KB/S, Connetct Time = %d ms, "
                          + "All data size = %d bytes, All enqueueConnect time = %d ms, "
                          + "All socket time = %d ms, All request times = %d times",
                executor.getActiveCount(), executor
                    .getCompletedTaskCount(), executor.getTaskCount(),
                ((totalSocketTime == 0) ? 0 : (totalBytes * 1000)
                                              / totalSocketTime) >> 10,
                ((requestCount != 0) ? totalConnectTime / requestCount : 0),
                totalBytes, totalConnectTime, totalSocketTime,
                requestCount);
        }
        // The cast means every Request passed in must be an HttpRequest, or a ClassCastException
        // is thrown.
        RequestCallable newRequestTask = newRequestTask((HttpRequest) rpcRequest);
        FutureTask<Response> future = newFutureTask(newRequestTask);
        // Under saturation the future runs on the caller's thread before execute returns, so
        // submit can take as long as the request.
        executor.execute(future);
        return future;
    }

    private String formatStats() {
        return String
            .format(
                TAG
                    + hashCode()
                    + ": Active Task = %d, Completed Task = %d, All Task = %d,"
                    + "Avarage Speed = %d KB/S, Connetct Time = %d ms, "
                    + "All data size = %d bytes, All enqueueConnect time = %d ms, "
                    + "All socket time = %d ms, All request times = %d times",
                executor.getActiveCount(), executor
                    .getCompletedTaskCount(), executor.getTaskCount(),
                ((totalSocketTime == 0) ? 0 : (totalBytes * 1000)
                                              / totalSocketTime) >> 10,
                ((requestCount != 0) ? totalConnectTime / requestCount : 0),
                totalBytes, totalConnectTime, totalSocketTime,
                requestCount);
    }

    /**
     * Stops new tasks while queued ones still run, then closes the client's connection manager and
     * drops both references, so submit must not be called afterwards.
     */
    private void shutdown2() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (this.httpClient != null) {
            ApacheHttpClient httpClient = this.httpClient;
            if (httpClient.client != null) {
                httpClient.getConnectionManager().shutdown();
                httpClient.client = null;
            }
        }
        this.httpClient = null;
    }

    private RequestCallable newRequestTask(HttpRequest rpcRequest) {
        return new RequestCallable(this, rpcRequest);
    }

    public final static HttpManager getInstance(Context context) {
        // The fast path skips the lock once the singleton exists, and the context from the first
        // call is the one kept.
        return instance != null ? instance : getOrCreateInstance(context);
    }

    private FutureTask<Response> newFutureTask(RequestCallable newRequestTask) {
        // The same callable is passed twice: once as the work the FutureTask runs, and once so
        // HttpTask can reach its request in done.
        return new HttpTask(this, newRequestTask, newRequestTask);
    }

    private final synchronized static HttpManager getOrCreateInstance(
                                                                      Context ctx) {
        // The check is repeated under the lock so that two threads racing past the fast path still
        // create only one instance.
        if (instance != null) {
            return instance;
        } else {
            instance = new HttpManager(ctx);
            return instance;
        }
    }

    private void initialize() {
        httpClient = ApacheHttpClient.create("android");
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new ArrayBlockingQueue<Runnable>(QUEUE_CAPACITY),
            threadFactory, new ThreadPoolExecutor.CallerRunsPolicy());
        try {
            // Lets even the 10 core threads exit after 3 idle seconds; a failure here is ignored
            // and the pool stays usable.
            executor.allowCoreThreadTimeOut(true);
        } catch (Exception e) {
        }
        // Creates the cookie sync singleton, then turns on cookie acceptance in the WebView-wide
        // CookieManager.
        CookieSyncManager.createInstance(context);
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
    }

    private void addBytes(long availableBytes) {
        totalBytes += availableBytes;
    }

    private ApacheHttpClient getHttpClient() {
        return this.httpClient;
    }

    private void addConnectTime(long conectTime) {
        totalConnectTime += conectTime;
        // Each recorded connect time counts as one request, so 300 ms over 3 calls gives an
        // average connect time of 100 ms.
        requestCount++;
    }

    private long getAverageSpeed() {
        // Zero socket time returns 0 instead of dividing by zero.
        return (totalSocketTime != 0) ? (totalBytes * 1000)
                                        / totalSocketTime
            >> 10 : 0;
    }

    private void addSocketTime(long socketTime) {
        this.totalSocketTime += socketTime;
    }

    private long getAverageConnectTime() {
        return requestCount == 0 ? 0 : totalConnectTime / requestCount;
    }

}
