/*
 * A ResultCallback that, on success, opens the sign-in screen and closes the recharge activity.
 * Failure is ignored.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.content.Intent;

import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.config.ResultCallback;

class SignInCallback implements ResultCallback {
    final CardRechargeActivity activity;

    SignInCallback(CardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Intent intent = new Intent(activity, SignInActivity.class);
        // Sets from_card_recharge to true for the started screen to read.
        intent.putExtra("from_card_recharge", true);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Object result) {

    }
}
