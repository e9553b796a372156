/*
 * Builds one pooled Apache HttpClient that several threads can use at once, and wraps it so
 * callers see only execute and the connection manager. create is the only way to get an instance,
 * and it sets timeouts, user agent, connection caps, schemes and the retry handler before any
 * request is made. Callers must read each response entity to the end, as RequestCallable does with
 * EntityUtils.toByteArray, so that the connection goes back to the pool.
 */
package com.alipay.android.http.rpc;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * A thread-safe Apache HttpClient with a user agent, timeouts and RetryHandler, shared by the
 * pool's threads. client is cleared when the manager shuts it down.
 */
final class ApacheHttpClient {

    /**
     * Limit for opening the TCP connection, 10 s; going past it raises ConnectTimeoutException.
     */
    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    /**
     * Longest wait between incoming data, 30 s; going past it raises SocketTimeoutException.
     */
    private static final int SOCKET_TIMEOUT_MS = 30 * 1000;
    /** One connection per pool thread. */
    private static final int MAX_CONNECTIONS = 11;

    /**
     * Not final and visible to the package; execute and getConnectionManager dereference it on
     * every call.
     */
    HttpClient client;

    private ApacheHttpClient(HttpClient client) {
        this.client = client;
    }

    static ApacheHttpClient create(String userAgent) {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT_MS);
        HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT_MS);
        HttpProtocolParams.setUserAgent(params, userAgent);
        // The total cap and the per-route cap are equal, so one gateway host may use all 11
        // connections, and a twelfth concurrent request waits for one to be released.
        ConnManagerParams.setMaxTotalConnections(params, MAX_CONNECTIONS);
        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(MAX_CONNECTIONS));
        SchemeRegistry schemes = new SchemeRegistry();
        schemes.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemes.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        // ThreadSafeClientConnManager is what lets pool threads call execute on this single client
        // at the same time.
        DefaultHttpClient client = new DefaultHttpClient(
            new ThreadSafeClientConnManager(params, schemes), params);
        // Consulted after each IOException to decide whether the request is sent again.
        client.setHttpRequestRetryHandler(new RetryHandler());
        return new ApacheHttpClient(client);
    }

    HttpResponse execute(HttpUriRequest request) throws IOException {
        return client.execute(request);
    }

    ClientConnectionManager getConnectionManager() {
        return client.getConnectionManager();
    }
}
