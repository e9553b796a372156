/*
 * Click handler for the title bar's left text view; it opens YCTMainpage and then finishes
 * SecretaryActivity, so that screen is gone from the back stack.
 */
package com.welvitor.tct.secretary;

import android.content.Intent;
import android.view.View;

import com.welvitor.tct.YCTMainpage;

class BackHomeClickListener implements View.OnClickListener {

	final SecretaryActivity activity;
	
	BackHomeClickListener(SecretaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, YCTMainpage.class));
		activity.finish();
	}
}
