/*
 * Runs the zoom-out when the enlarged photo is tapped. It animates the expanded pager back toward
 * the tapped thumbnail, or fades it, while the image grid fades back in. The set is stored in
 * zoomAnimator so a later tap can cancel it, and ZoomOutAnimatorListener hides the pager
 * afterwards.
 */
package com.welvitor.tct.unlicensedReport;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import uk.co.senab.photoview.PhotoView;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
	final UnlicensedReportActivity.ThumbnailPagerAdapter holder;
	private final PhotoView photoView;
	private final int position;

	PhotoTapListener(
			UnlicensedReportActivity.ThumbnailPagerAdapter adapter,
			PhotoView photoView, int position) {
		this.holder = adapter;
		this.photoView = photoView;
		this.position = position;
	}

	// 监听图片点击事件
	@Override
	public void onPhotoTap(View view, float x, float y) {
		// Cancelling a running zoom first fires its cancel callback, so the new set does not
		// compete with an earlier one on the same view properties.
		if (this.holder.activity.zoomAnimator != null)
			this.holder.activity.zoomAnimator.cancel();

		this.holder.activity.titleBar.setVisibility(View.VISIBLE);
		// Resetting the photo to scale 1 makes the pager shrink from the unzoomed image rather
		// than from a pinched view.
		this.photoView.setScale(1f);
		// thumbnailRect and lastScale are read below only when this returned true; otherwise the
		// pager just fades to 0.1 alpha.
		boolean prepared = this.holder.activity.prepareZoomRect(this.position);
		com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
		com.nineoldandroids.animation.ObjectAnimator gridAlpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(holder.activity.imageGridView,
				"alpha", new float[]{0.0F, 1.0F});
		if (prepared) {
			// A single value makes each animator run from the pager's current x, y or scale to
			// that target, such as the thumbnail's left and top.
			com.nineoldandroids.animation.ObjectAnimator xAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.holder.activity.expandedPager, "x",
					new float[]{this.holder.activity.thumbnailRect.left});
			com.nineoldandroids.animation.ObjectAnimator yAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.holder.activity.expandedPager, "y",
					new float[]{this.holder.activity.thumbnailRect.top});
			com.nineoldandroids.animation.ObjectAnimator scaleXAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.holder.activity.expandedPager,
					"scaleX", new float[]{this.holder.activity.lastScale});
			com.nineoldandroids.animation.ObjectAnimator scaleYAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.holder.activity.expandedPager,
					"scaleY", new float[]{this.holder.activity.lastScale});
			animatorSet.play(gridAlpha).with(xAnim).with(yAnim).with(scaleXAnim).with(scaleYAnim);
		} else {
			animatorSet.play(
					com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.holder.activity.expandedPager, "alpha",
							new float[]{0.1F})).with(gridAlpha);
		}

		animatorSet.setDuration(this.holder.activity.animDuration);
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animatorSet.addListener(new ZoomOutAnimatorListener(PhotoTapListener.this));
		animatorSet.start();
		// Stored after start so the next tap, and the listeners that reset it, can reach this set.
		this.holder.activity.zoomAnimator = animatorSet;
	}
}
