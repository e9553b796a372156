/*
 * Builds an application/x-www-form-urlencoded body from a call's params, id, operation and
 * arguments, URL-encoding every name and value as UTF-8.
 */
package com.alipay.android.http.rpc.codec;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Encodes a call as a UTF-8 form: the attached params (strings as they are, other values as
 * JSON), then "id", "operationType" and "requestData", the arguments as a JSON array (empty for a
 * method without parameters).
 */
public class RpcRequestEncoder extends RpcRequest {

    private static final Gson GSON = new Gson();

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final int id;

    private final String operationType;

    private final Object[] args;

    public RpcRequestEncoder(int id, String operationType, Object[] args) {
        this.id = id;
        this.operationType = operationType;
        // null args become an empty array, so requestData is "[]" rather than "null".
        this.args = args == null ? new Object[0] : args;
    }

    @Override
    public byte[] toBytes() {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            // A null param value is not a String, so it is sent as the JSON text null.
            field(form, param.getKey(), value instanceof String ? (String) value : GSON.toJson(value));
        }
        field(form, "id", String.valueOf(id));
        field(form, "operationType", operationType);
        // Example: id 5, operationType a.b, args {"x"} and no params give
        // id=5&operationType=a.b&requestData=%5B%22x%22%5D.
        field(form, "requestData", GSON.toJson(args));
        return form.toString().getBytes(UTF_8);
    }

    private static void field(StringBuilder form, String name, String value) {
        try {
            // Adds & only between fields, never before the first one.
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(name, "UTF-8")).append('=')
                .append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this line is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
