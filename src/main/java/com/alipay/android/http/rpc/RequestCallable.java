/*
 * Turns one HttpRequest into an Apache POST, runs it on the manager's client and returns the body
 * as a Response. The WebView CookieManager serves as the cookie jar: it is read before sending and
 * written from every Set-Cookie header afterwards, so native calls and web pages share cookies.
 * Every failure leaves as an HttpException whose code RpcSender keeps.
 */
package com.alipay.android.http.rpc;

import android.webkit.CookieManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;

/**
 * Runs one HttpRequest on the manager's client, sharing cookies with the WebView CookieManager.
 * Failures are HttpExceptions: connect timeout CODE_4, read timeout CODE_5, no response CODE_6,
 * other I/O errors and HTTP statuses other than 200 CODE_7.
 */
final class RequestCallable implements Callable<Response> {

    private final HttpManager manager;

    private final HttpRequest request;

    RequestCallable(HttpManager manager, HttpRequest request) {
        this.manager = manager;
        this.request = request;
    }

    HttpRequest getRequest() {
        return request;
    }

    @Override
    public Response call() throws HttpException {
        // A new HttpPost is built on every call, so running the same callable twice sends two
        // independent requests.
        HttpPost post = new HttpPost(request.url);
        ByteArrayEntity entity = new ByteArrayEntity(request.body);
        entity.setContentType(request.contentType);
        post.setEntity(entity);
        CookieManager cookies = CookieManager.getInstance();
        String cookie = cookies.getCookie(request.url);
        // No Cookie header at all when the jar has nothing for this URL.
        if (cookie != null) {
            post.setHeader("Cookie", cookie);
        }
        try {
            HttpResponse httpResponse = manager.httpClient.execute(post);
            // Cookies are stored before the status check, so a non-200 answer still updates the
            // jar.
            for (Header header : httpResponse.getHeaders("Set-Cookie")) {
                cookies.setCookie(request.url, header.getValue());
            }
            int status = httpResponse.getStatusLine().getStatusCode();
            HttpEntity body = httpResponse.getEntity();
            // The body is read in full before the status is checked, which consumes the entity and
            // frees the connection on error replies too; a response without an entity gives null
            // data.
            byte[] data = body == null ? null : EntityUtils.toByteArray(body);
            // HttpException is not an IOException, so this one passes the catch clauses below
            // unchanged. Example: a 404 becomes CODE_7 with the text "HTTP 404 from" followed by
            // the URL.
            if (status != HttpStatus.SC_OK) {
                throw new HttpException(RpcException.ResultCode.CODE_7,
                    "HTTP " + status + " from " + request.url);
            }
            request.result = new HttpResult(status);
            Response response = new Response();
            response.data = data;
            response.setUrl(request.url);
            return response;
        } catch (ConnectTimeoutException e) {
            throw new HttpException(RpcException.ResultCode.CODE_4, String.valueOf(e));
        } catch (SocketTimeoutException e) {
            throw new HttpException(RpcException.ResultCode.CODE_5, String.valueOf(e));
        } catch (NoHttpResponseException e) {
            throw new HttpException(RpcException.ResultCode.CODE_6, String.valueOf(e));
        } catch (IOException e) {
            // Any other I/O error, including one from reading the entity, becomes CODE_7.
            throw new HttpException(RpcException.ResultCode.CODE_7, String.valueOf(e));
        }
    }
}
