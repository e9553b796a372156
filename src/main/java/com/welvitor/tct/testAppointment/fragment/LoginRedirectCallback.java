/*
 * Passed by DetectFragment.isLoggedIn to the login confirm dialog. onSuccess opens SignInActivity
 * from that fragment, and onFailure does nothing.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.content.Intent;

import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.config.ResultCallback;

class LoginRedirectCallback implements ResultCallback {
	LoginRedirectCallback(DetectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		Intent intent = new Intent(fragment.getActivity(), SignInActivity.class);
		fragment.startActivity(intent);
	}

	@Override
	public void onFailure(Object result) {

	}
	
	DetectFragment fragment;
}
