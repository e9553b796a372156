/*
 * Passes itself to the dialog as the ResultCallback, so onSuccess performs the logout once the
 * user confirms.
 */
package com.welvitor.tct.common;

import android.view.View;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.util.view.DialogUtils;

/**
 * Asks for confirmation, then clears the logged-in user, puts the login row back into the menu and
 * tells the host.
 */
class LogoutClickListener implements View.OnClickListener, ResultCallback {
	final LeftMenuFragment owner;

	LogoutClickListener(LeftMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		DialogUtils.showConfirmDialog(owner.getActivity(), owner.getString(R.string.logout),
				owner.getString(R.string.sure_logout), this, null,
				owner.getString(R.string.sure), owner.getString(R.string.cancel));
	}

	@Override
	public void onSuccess(Object obj) {
		// The session is cleared first, before the menu items are rebuilt and the host is told.
		AppSession.getInstance().logout();
		owner.adapter.setItems(owner.buildMenuItems());
		owner.logoutButton.setVisibility(View.GONE);
		owner.menuListener.onLogout();
	}

	/**
	 * Left empty: nothing changes unless the logout is confirmed.
	 */
	@Override
	public void onFailure(Object obj) {
	}
}
