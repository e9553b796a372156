package com.welvitor.tct;

import android.view.View;

/**
 * Closes the QR-code page.
 */
class CloseClickListener implements View.OnClickListener {
	final TwoDimensionCodeActivity activity;

	CloseClickListener(TwoDimensionCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
