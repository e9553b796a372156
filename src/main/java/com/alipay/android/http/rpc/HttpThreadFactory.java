/*
 * Gives each pool thread its own numbered name.
 */
package com.alipay.android.http.rpc;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool's threads "HttpManager #1", "HttpManager #2", ...
 */
final class HttpThreadFactory implements ThreadFactory {

    /**
     * Starts at 1, and getAndIncrement is atomic, so threads created concurrently never get the
     * same number.
     */
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, HttpManager.TAG + " #" + count.getAndIncrement());
    }
}
