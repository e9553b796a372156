/*
 * Click listener for the highlight tip: it hides the tapped view and resets the adapter's
 * highlightIndex without redrawing the list.
 */
package com.welvitor.tct.bus.adapter;

import android.view.View;

/**
 * 实时公交关闭监听器
 */
class LiveBusCloseListener implements View.OnClickListener {
	private final LiveBusAdapter busAdapter;

	LiveBusCloseListener(LiveBusAdapter liveBusAdapter) {
		busAdapter = liveBusAdapter;
	}

	@Override
	public void onClick(View paramView) {
		paramView.setVisibility(View.GONE);
		busAdapter.highlightIndex = -1;
	}
}
