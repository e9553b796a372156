/*
 * Toggles a pager page's selection mark on click. The PageTag stored on the view flips, the icon
 * changes, and the matching ThumbnailInfo gets a delFlag opposite to the new selection.
 */
package com.welvitor.tct.unlicensedReport;

import android.view.View;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.requestobj.ThumbnailInfo;

class SelectToggleListener implements View.OnClickListener {
	final UnlicensedReportActivity.ThumbnailPagerAdapter holder;

	SelectToggleListener(
			UnlicensedReportActivity.ThumbnailPagerAdapter adapter) {
		this.holder = adapter;
	}

	public void onClick(View view) {
		UnlicensedReportActivity.ThumbnailPagerAdapter.PageTag pageTag = (UnlicensedReportActivity.ThumbnailPagerAdapter.PageTag) view
				.getTag();
		if (pageTag.isSelected()) {
			view.setBackgroundResource(R.drawable.icon_information_false);
			// Deselecting sets delFlag; ZoomOutAnimatorListener calls removeDeletedThumbnails only
			// when a zoom-out completes, so reselecting before then sets the flag back.
			pageTag.setSelected(false);
			((ThumbnailInfo) this.holder.thumbnails.get(pageTag.getPosition()))
					.setdelFlag(true);
		} else {
			view.setBackgroundResource(R.drawable.icon_information_ture);
			pageTag.setSelected(true);
			((ThumbnailInfo) this.holder.thumbnails.get(pageTag.getPosition())).setdelFlag(false);
		}
	}
}
