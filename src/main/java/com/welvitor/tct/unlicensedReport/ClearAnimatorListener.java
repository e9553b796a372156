/*
 * Clears the activity's zoomAnimator when an animation ends or is cancelled, so later null checks
 * such as the one in PhotoTapListener see no zoom running.
 */
package com.welvitor.tct.unlicensedReport;

class ClearAnimatorListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final UnlicensedReportActivity activity;

	ClearAnimatorListener(UnlicensedReportActivity activity) {
		this.activity = activity;
	}

	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		this.activity.zoomAnimator = null;
	}

	public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
		this.activity.zoomAnimator = null;
	}
}
