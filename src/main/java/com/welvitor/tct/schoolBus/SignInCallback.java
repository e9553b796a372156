/*
 * Callback handed to the login prompt built in SchoolBusActivity.checkLogin; its success path
 * opens SignInActivity, and its failure path does nothing.
 */
package com.welvitor.tct.schoolBus;

import android.content.Intent;

import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.config.ResultCallback;

class SignInCallback implements ResultCallback {
    final SchoolBusActivity activity;

    SignInCallback(SchoolBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Intent intent = new Intent(this.activity, SignInActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(Object result) {

    }
}
