/*
 * Finishes the zoom-out started by PhotoTapListener: it hides the expanded pager and clears
 * zoomAnimator whether the animation ends or is cancelled.
 */
package com.welvitor.tct.unlicensedReport;

import android.view.View;

class ZoomOutAnimatorListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final PhotoTapListener holder;

	ZoomOutAnimatorListener(PhotoTapListener photoTapListener) {
		this.holder = photoTapListener;
	}

	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		this.holder.holder.activity.expandedPager.clearAnimation();
		this.holder.holder.activity.expandedPager.setVisibility(View.GONE);
		this.holder.holder.activity.zoomAnimator = null;
		// Only a completed zoom-out calls removeDeletedThumbnails; a cancelled one, for example
		// from a new tap, leaves the list as it is.
		this.holder.holder.activity.removeDeletedThumbnails();
	}

	public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
		this.holder.holder.activity.expandedPager.clearAnimation();
		this.holder.holder.activity.expandedPager
				.setVisibility(View.GONE);
		this.holder.holder.activity.zoomAnimator = null;
	}
}
