/*
 * Result callback that opens SignInActivity from the owner fragment's activity when it reports
 * success. A failure result is ignored and nothing is started.
 */
package com.welvitor.tct.common;

import android.content.Intent;

import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.config.ResultCallback;

class SignInStartListener implements ResultCallback {
	final MasterFragment.GridEventListener holder;

	SignInStartListener(MasterFragment.GridEventListener holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(Object obj) {
		Intent intent = new Intent(holder.owner.getActivity(),
				SignInActivity.class);
		holder.owner.startActivity(intent);
	}

	@Override
	public void onFailure(Object obj) {
	}
}
