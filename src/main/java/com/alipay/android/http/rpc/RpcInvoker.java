/*
 * Turns a reflected interface method call into one RPC. It refuses the main thread, reads the
 * operation type from the method's annotation, encodes the arguments with a per-invoker call id,
 * sends them through an RpcSender and decodes the reply into the method's generic return type. The
 * decoded value goes back through a thread-local, so each calling thread sees only its own result.
 * Extra parameters held in a second thread-local are attached to the request and cleared after
 * sending. An RpcException gets the operation type as its detail and is rethrown.
 */
package com.alipay.android.http.rpc;

import android.os.Looper;

import com.alipay.android.http.rpc.codec.RpcRequest;
import com.alipay.android.http.rpc.codec.RpcRequestEncoder;
import com.alipay.android.http.rpc.codec.RpcResponse;
import com.alipay.android.http.rpc.codec.RpcResponseDecoder;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

public final class RpcInvoker {
    private static final byte STATE_BUSY = 1;
    private static final byte STATE_IDLE = 0;

    private byte state = STATE_IDLE;

    public final Object invoke(Method method, Object[] args) {

        boolean isMainThread;
        // myLooper is null on threads without a looper, so those threads count as background
        // threads.
        if(Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()){
            isMainThread = true;
        }else{
            isMainThread = false;
        }

        if(isMainThread){
            // A call from the main looper thread is refused before any encoding or sending.
            throw new java.lang.IllegalThreadStateException("can't in main thread call rpc .");
        }

        com.alipay.rpc.common.service.annotation.OperationType opType = method
            .getAnnotation(com.alipay.rpc.common.service.annotation.OperationType.class);
        boolean needsResult = method
            .getAnnotation(com.alipay.rpc.common.service.annotation.NeedsResult.class) != null;
        Type actualResReturnType = method.getGenericReturnType();
        method.getAnnotations();
        // Both thread-locals are reset at the start of each call, so a void method or an unsent
        // call returns null rather than an older result.
        currentResult.set(null);
        threadParams.set(null);
        String operationType = null;

        // A method without an OperationType annotation cannot be sent.
        if (opType == null) {
            throw new IllegalStateException(
                "OperationType must be set.");
        }

        operationType = opType.value();
        // Ids start at 1 and go up per invoker, shared by all threads that use it.
        int rpcCallId = requestCounter.incrementAndGet();

        try {

            // calls are only sent while the invoker is idle
            if (STATE_IDLE == state) {

                byte[] outgoingPayload;
                byte[] incomingData;

                RpcRequest request = new RpcRequestEncoder(
                    rpcCallId, operationType, args);

                if (threadParams.get() != null) {
                    request.attachParams(threadParams.get());
                }

                outgoingPayload = request.toBytes();

                // The sender's value is cast to a byte array, and that array is the raw reply
                // passed to the decoder.
                incomingData = (byte[]) createSender(method, rpcCallId,
                    operationType, outgoingPayload, needsResult).getValue();

                threadParams.set(null);

                RpcResponse rsp = decode(actualResReturnType, incomingData);
                Object result = rsp.decodeValue();

                // Only non-void methods store a result, so a void method returns null.
                if (actualResReturnType != void.class) {
                    currentResult.set(result);
                }

            }
        } catch (RpcException re) {
            // The operation type is recorded as the detail, so the caller can tell which call
            // failed.
            re.setDetail(operationType);
            throwException(re);
        }

        return currentResult.get();
    }

    /**
     * One value per thread, so concurrent calls on the same invoker do not see each other's
     * results.
     */
    private static final ThreadLocal<Object> currentResult = new ThreadLocal<Object>();

    /**
     * The map is created on first use by putParam and attached to the next encoded request.
     */
    private static final ThreadLocal<Map<String, Object>> threadParams = new ThreadLocal<Map<String, Object>>();

    private ProxyComponents config;

    private ResultHolder createSender(Method method, int rpcCallId, String operationType,
                                      byte[] outgoingPayload, boolean needsResult2) {
        return new RpcSender(config.contextClass, method, rpcCallId ,operationType, outgoingPayload,needsResult2);
    }

    /**
     * Runs the same encode, attach, send and clear sequence as invoke's body and returns the raw
     * reply bytes.
     */
    private byte[] encodeAndSend(Method method, Object[] args, String operationType, int rpcCallId, boolean needsResult2) {
        byte[] outgoingPayload;
        byte[] incomingData;

        RpcRequest request = new RpcRequestEncoder(
            rpcCallId, operationType, args);

        if (threadParams.get() != null) {
            request.attachParams(threadParams.get());
        }

        outgoingPayload = request.toBytes();

        incomingData = (byte[]) new RpcSender(config.contextClass, method, rpcCallId, operationType, outgoingPayload, needsResult2).getValue();
        threadParams.set(null);
        return incomingData;
    }


    private static RpcResponse decode(Type actualResReturnType, byte[] incomingData) {
        return new RpcResponseDecoder(actualResReturnType, incomingData);
    }

    private static RpcRequest encode(int rpcCallId, String operationType, Object[] args) {
        return new RpcRequestEncoder(
            rpcCallId, operationType, args);
    }

    private static void noop() {
    }

    private static void resetThreadState() {
    }


    private static void throwException(RpcException re) {
        throw re;
    }

    /**
     * Creates this thread's map on first use; a second put with the same key replaces the earlier
     * value.
     */
    private static void putParam(String paramKey, Object paramValue) {
        if (threadParams.get() == null) {
            threadParams.set(new HashMap<String, Object>());
        }
        threadParams.get().put(paramKey, paramValue);
    }

    public RpcInvoker(ProxyComponents config) {
        this.config = config;
        this.requestCounter = new AtomicInteger();
    }

    private AtomicInteger requestCounter;

    private void markBusy(){
        state = STATE_BUSY;
    }

    /**
     * Always returns null after setting the state back to idle.
     */
    private FutureTask<?> markIdle() {
        state = STATE_IDLE;
        return null;
    }

}
