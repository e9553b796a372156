/*
 * Reload button handler that refreshes the owner's bus timings over the startIndex to endIndex
 * range currently stored on the owner.
 */
package com.welvitor.tct.common;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final MasterFragment owner;

	ReloadClickListener(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.refreshBusTimingRange(owner.startIndex, owner.endIndex);
	}
}
