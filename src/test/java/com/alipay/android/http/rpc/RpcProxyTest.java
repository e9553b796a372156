/*
 * Checks that RpcProxyFactory turns a plain interface into remote calls through an RpcHandler
 * aimed at StandInServer's gateway path. A successful call returns a decoded list, and a failing
 * operation raises RpcException carrying the gateway's code, the operation type and the server's
 * message. A call made on the main thread is refused.
 */
package com.alipay.android.http.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.rpc.common.service.annotation.OperationType;
import com.welvitor.tct.server.StandInServer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A service interface turned into remote calls to the stand-in server's RPC gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpcProxyTest {

    public interface LineService {
        /**
         * The operation type the proxy sends for stops; the failure test expects it back as the
         * exception's detail.
         */
        @OperationType("tct.line.stops")
        List<String> stops(String from, String to);
    }

    private LineService lines;

    @Before
    public void createProxy() {
        // StandInServer.start() gives the server's base URL, and the gateway path is appended to
        // it.
        lines = new RpcProxyFactory(RuntimeEnvironment.getApplication()).createProxy(
            LineService.class, new RpcHandler(StandInServer.start() + "rpc/gateway.do"));
    }

    /**
     * Runs the call on a new thread and waits at most 30 s. FutureTask wraps whatever the call
     * throws in an ExecutionException, and a longer wait throws TimeoutException.
     */
    private <T> T onBackgroundThread(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<T>(call);
        new Thread(task).start();
        return task.get(30, TimeUnit.SECONDS);
    }

    @Test
    public void callFromBackgroundThreadReturnsDecodedResult() throws Exception {
        List<String> ridden = onBackgroundThread(() -> lines.stops("大学城", "市政府"));
        assertEquals(Arrays.asList("大学城", "体育中心", "市政府"), ridden);
    }

    @Test
    public void failedOperationThrowsRpcExceptionWithGatewayCode() {
        ExecutionException e = assertThrows(ExecutionException.class,
            () -> onBackgroundThread(() -> lines.stops("火车站", "外滩")));
        // The proxy's own exception is the cause of the ExecutionException from FutureTask.get.
        RpcException failure = (RpcException) e.getCause();
        assertEquals(RpcException.ResultCode.CODE_4002, failure.getCode());
        assertEquals("tct.line.stops", failure.getDetail());
        assertTrue(failure.getMessage(), failure.getMessage().contains("没有这个站点: 外滩"));
    }

    @Test
    public void callOnMainThreadIsRefused() {
        // Called directly, the proxy runs on the test's thread, which under Robolectric is the
        // main thread, so the exception arrives unwrapped.
        assertThrows(IllegalThreadStateException.class, () -> lines.stops("火车站", "市政府"));
    }
}
