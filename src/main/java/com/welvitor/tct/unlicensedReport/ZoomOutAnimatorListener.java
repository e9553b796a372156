package com.welvitor.tct.unlicensedReport;

import android.view.View;

class ZoomOutAnimatorListener extends com.b.a.c {
	final PhotoTapListener holder;

	ZoomOutAnimatorListener(PhotoTapListener photoTapListener) {
		this.holder = photoTapListener;
	}

	public void b(com.b.a.a_2 animation) {
		this.holder.holder.activity.expandedPager.clearAnimation();
		this.holder.holder.activity.expandedPager.setVisibility(View.GONE);
		this.holder.holder.activity.zoomAnimator = null;
		this.holder.holder.activity.removeDeletedThumbnails();
	}

	public void c(com.b.a.a_2 animation) {
		this.holder.holder.activity.expandedPager.clearAnimation();
		this.holder.holder.activity.expandedPager
				.setVisibility(View.GONE);
		this.holder.holder.activity.zoomAnimator = null;
	}
}
