/*
 * Single-method contract for objects that produce a value on demand; RpcInvoker casts its sender's
 * value to the raw reply bytes.
 */
package com.alipay.android.http.rpc;

public interface ResultHolder {

    public Object getValue();
}
