/*
 * Passes a map button tap on to the owning activity's openMap.
 */
package com.welvitor.tct.bus;

import android.view.View;

class OpenMapListener implements View.OnClickListener
{
	final BusQuery_LiveBus owner;

	OpenMapListener(BusQuery_LiveBus owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		owner.openMap();
	}

}
