/*
 * Opens the bus notification settings screen from the live bus view when the settings button is
 * tapped.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.view.View;

class OpenNotifySettingListener implements View.OnClickListener
{
	final BusQuery_LiveBus owner;

	OpenNotifySettingListener(BusQuery_LiveBus owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.startActivity(new Intent(owner, BusQueryNotifySetting.class));
	}

}
