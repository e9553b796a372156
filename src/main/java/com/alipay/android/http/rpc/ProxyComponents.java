/*
 * Holds one proxy's context and its invoker.
 */
package com.alipay.android.http.rpc;

/**
 * The parts of one proxy: its context and the invoker its methods go to.
 */
public final class ProxyComponents {

    final ClientContext contextClass;

    final RpcInvoker metadata;

    ProxyComponents(ClientContext context) {
        this.contextClass = context;
        // Runs after contextClass is set, because the invoker is handed this object.
        this.metadata = new RpcInvoker(this);
    }
}
