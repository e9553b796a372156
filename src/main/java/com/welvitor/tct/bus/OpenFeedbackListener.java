/*
 * Opens the feedback screen when the live bus view's feedback button is pressed.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.view.View;

import com.welvitor.tct.FeedbackActivity;

class OpenFeedbackListener implements View.OnClickListener
{
	final BusQuery_LiveBus owner;

	OpenFeedbackListener(BusQuery_LiveBus owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		owner.startActivity(new Intent(owner, FeedbackActivity.class));
	}

}
