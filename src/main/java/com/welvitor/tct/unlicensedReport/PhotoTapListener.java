package com.welvitor.tct.unlicensedReport;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import uk.co.senab.photoview.PhotoView;

class PhotoTapListener implements uk.co.senab.photoview.d.d_2 {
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
	public void a(View view, float x, float y) {
		if (this.holder.activity.zoomAnimator != null)
			this.holder.activity.zoomAnimator.b();

		this.holder.activity.titleBar.setVisibility(View.VISIBLE);
		this.photoView.b();
		boolean prepared = this.holder.activity.prepareZoomRect(this.position);
		com.b.a.d animatorSet = new com.b.a.d();
		com.b.a.m gridAlpha = com.b.a.m.a(holder.activity.imageGridView,
				"alpha", new float[]{0.0F, 1.0F});
		if (prepared) {
			com.b.a.m xAnim = com.b.a.m.a(this.holder.activity.expandedPager, "x",
					new float[]{this.holder.activity.thumbnailRect.left});
			com.b.a.m yAnim = com.b.a.m.a(this.holder.activity.expandedPager, "y",
					new float[]{this.holder.activity.thumbnailRect.top});
			com.b.a.m scaleXAnim = com.b.a.m.a(this.holder.activity.expandedPager,
					"scaleX", new float[]{this.holder.activity.lastScale});
			com.b.a.m scaleYAnim = com.b.a.m.a(this.holder.activity.expandedPager,
					"scaleY", new float[]{this.holder.activity.lastScale});
			animatorSet.a(gridAlpha).a(xAnim).a(yAnim).a(scaleXAnim).a(scaleYAnim);
		} else {
			animatorSet.a(
					com.b.a.m.a(this.holder.activity.expandedPager, "alpha",
							new float[]{0.1F})).a(gridAlpha);
		}

		animatorSet.c(this.holder.activity.animDuration);
		animatorSet.a(new DecelerateInterpolator());
		animatorSet.a(new ZoomOutAnimatorListener(PhotoTapListener.this));
		animatorSet.a();
		this.holder.activity.zoomAnimator = animatorSet;
	}
}
