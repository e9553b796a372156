/*
 * Click handler bound to the travel-plan button, which SecretaryActivity hides; it keeps the
 * activity reference.
 */
package com.welvitor.tct.secretary;

import android.view.View;

class TravelPlanClickListener implements View.OnClickListener {

	final SecretaryActivity activity;
	
	TravelPlanClickListener(SecretaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
