/*
 * Retry-button handler that shows the result list's loading state and reruns the owning fragment's
 * line search.
 */
package com.welvitor.tct.bus;

import android.view.View;

class BusLineClickListener implements View.OnClickListener{
	final BusLineListCallback owner;
	
	BusLineClickListener(BusLineListCallback owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.fragment.resultView.showLoading(true);
		owner.fragment.searchLines();
	}
}
