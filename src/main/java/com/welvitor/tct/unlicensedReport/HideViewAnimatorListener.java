/*
 * Hides the activity's zoomScale view and drops its recordProgress reference once an animation
 * ends or is cancelled, reaching the activity through the holder's adapter.
 */
package com.welvitor.tct.unlicensedReport;

import android.view.View;

class HideViewAnimatorListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final ViewAnimationHolder holder;

	HideViewAnimatorListener(ViewAnimationHolder holder) {
		this.holder = holder;
	}

	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		// Both callbacks run the same three steps, so a cancelled animation leaves the same state
		// as a finished one.
		this.holder.adapter.activity.zoomScale.clearAnimation();
		this.holder.adapter.activity.zoomScale.setVisibility(View.GONE);
		this.holder.adapter.activity.recordProgress = null;
	}

	public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
		this.holder.adapter.activity.zoomScale.clearAnimation();
		this.holder.adapter.activity.zoomScale.setVisibility(View.GONE);
		this.holder.adapter.activity.recordProgress = null;
	}
}
