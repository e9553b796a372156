/*
 * Wraps a caller's ResultCallback for a dialog button: a success is passed on to the wrapped
 * callback as onFailure(1) when that callback is set, and a failure is ignored.
 */
package com.welvitor.tct.util.view;

import com.welvitor.tct.config.ResultCallback;

class ConfirmCallback implements ResultCallback {
    final TravelItemClickListener owner;

    ConfirmCallback(TravelItemClickListener owner, ResultCallback resultCallback) {
        super();
        this.owner = owner;
        this.callback = resultCallback;
    }

    private final ResultCallback callback;

    @Override
    public void onSuccess(Object data) {
        if (callback != null) {
            callback.onFailure(1);
        }
    }

    @Override
    public void onFailure(Object data) {
    }
}
