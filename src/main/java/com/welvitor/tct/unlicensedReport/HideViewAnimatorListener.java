package com.welvitor.tct.unlicensedReport;

import android.view.View;

class HideViewAnimatorListener extends com.b.a.c {
	final ViewAnimationHolder holder;

	HideViewAnimatorListener(ViewAnimationHolder holder) {
		this.holder = holder;
	}

	public void b(com.b.a.a_2 animation) {
		this.holder.adapter.activity.zoomScale.clearAnimation();
		this.holder.adapter.activity.zoomScale.setVisibility(View.GONE);
		this.holder.adapter.activity.recordProgress = null;
	}

	public void c(com.b.a.a_2 animation) {
		this.holder.adapter.activity.zoomScale.clearAnimation();
		this.holder.adapter.activity.zoomScale.setVisibility(View.GONE);
		this.holder.adapter.activity.recordProgress = null;
	}
}
