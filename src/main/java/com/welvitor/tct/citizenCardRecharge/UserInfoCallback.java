/*
 * A ResultCallback that, on success, opens the user info settings screen and closes the recharge
 * activity. Failure is ignored.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.content.Intent;

import com.welvitor.tct.UserInfoSettingActivity;
import com.welvitor.tct.config.ResultCallback;

class UserInfoCallback implements ResultCallback {
    final CardRechargeActivity activity;

    UserInfoCallback(CardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Intent intent = new Intent(activity, UserInfoSettingActivity.class);
        // Sets from_card_recharge to true for the started screen to read.
        intent.putExtra("from_card_recharge", true);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Object result) {

    }
}
