/*
 * Turns the gateway's response bytes into the proxied method's return value. A business failure is
 * raised with the server's own code, and an unreadable answer with CODE_10.
 */
package com.alipay.android.http.rpc.codec;

import com.alipay.android.http.rpc.RpcException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * Decodes the gateway's UTF-8 JSON envelope {"resultStatus", "memo", "result"}. resultStatus 1000
 * gives "result" bound to the method's generic return type (null for void); any other status is
 * thrown as an RpcException with that code and the memo. A body that is not such an envelope, or
 * a result that does not fit the type, is CODE_10.
 */
public class RpcResponseDecoder extends RpcResponse {

    private static final Gson GSON = new Gson();

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Type type;

    private final byte[] data;

    public RpcResponseDecoder(Type type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public Object decodeValue() {
        // A missing body, as when the response had no entity, fails before any parsing is tried.
        if (data == null) {
            throw new RpcException(RpcException.ResultCode.CODE_10, "empty response");
        }
        try {
            // getAsJsonObject throws IllegalStateException for a body that is a JSON array or a
            // bare value, and the catch turns that into CODE_10.
            JsonObject envelope = JsonParser.parseString(
                new String(data, UTF_8)).getAsJsonObject();
            JsonElement status = envelope.get("resultStatus");
            if (status == null) {
                throw new RpcException(RpcException.ResultCode.CODE_10, "no resultStatus");
            }
            // A non-numeric resultStatus makes getAsInt throw, which also ends in CODE_10.
            // Example: {"resultStatus":2000,"memo":"busy"} throws RpcException(2000, "busy").
            if (status.getAsInt() != RpcException.ResultCode.CODE_1000) {
                JsonElement memo = envelope.get("memo");
                throw new RpcException(status.getAsInt(),
                    memo == null || memo.isJsonNull() ? null : memo.getAsString());
            }
            if (type == void.class || type == Void.class) {
                return null;
            }
            // A missing "result" member reaches fromJson as null, and Gson then returns null.
            return GSON.fromJson(envelope.get("result"), type);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException
                 | NumberFormatException e) {
            throw new RpcException(RpcException.ResultCode.CODE_10, e);
        }
    }
}
