/*
 * Base for the encoded body of a call.
 */
package com.alipay.android.http.rpc.codec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call ready to send: toBytes gives the request body. Attached params travel with the call.
 */
public abstract class RpcRequest {

    /**
     * Keeps insertion order, so params appear in the body in the order they were attached; a
     * repeated key keeps its first position but takes the newest value.
     */
    protected final Map<String, Object> params = new LinkedHashMap<String, Object>();

    public void attachParams(Map<String, Object> extra) {
        params.putAll(extra);
    }

    public abstract byte[] toBytes();
}
