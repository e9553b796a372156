/*
 * Click listener that closes the news activity it was given by calling finish() on it.
 */
package com.welvitor.tct.news;

import android.view.View;

class NewsBackClickListener implements View.OnClickListener {
	final NewsInfoActivity activity;

	NewsBackClickListener(NewsInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
