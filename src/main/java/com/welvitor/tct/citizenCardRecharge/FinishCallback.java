/*
 * A ResultCallback that closes the recharge activity on success. On failure it does nothing, so
 * the user stays on the screen.
 */
package com.welvitor.tct.citizenCardRecharge;

import com.welvitor.tct.config.ResultCallback;

class FinishCallback implements ResultCallback {
    final CardRechargeActivity activity;

    FinishCallback(CardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.finish();
    }

    @Override
    public void onFailure(Object result) {

    }
}
