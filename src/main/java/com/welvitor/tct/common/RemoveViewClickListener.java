package com.welvitor.tct.common;

import android.view.View;

/**
 * Removes the view stored in the clicked view's tag from the grid.
 * 
 */
class RemoveViewClickListener implements View.OnClickListener {
	/**
	 * The holder gives access to the owner fragment's grid.
	 */
	final MasterFragment.GridEventListener holder;

	RemoveViewClickListener(MasterFragment.GridEventListener holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		View parentView = (View) v.getTag();
		// Nothing happens if the grid or the tagged view is gone.
		if (holder.owner.gridView == null || parentView == null)
			return;
		// The animation is cleared before removal so no running animation is left on the removed
		// view.
		parentView.clearAnimation();
		holder.owner.gridView.removeView(parentView);
		// The parent view's tag must be an Integer; unboxing a null tag would throw.
		holder.resetItemBadge((Integer) parentView.getTag());
	}
}
