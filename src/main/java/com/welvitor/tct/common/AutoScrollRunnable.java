/*
 * Restores the owner's saved horizontal scroll position in the bus timing scroll view, and
 * refreshes the visible range only when the view actually reached that position.
 */
package com.welvitor.tct.common;

class AutoScrollRunnable implements Runnable {
	final MasterFragment owner;

	AutoScrollRunnable(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.busTimingScrollView.scrollTo(owner.savedScrollX, 0);
		if (owner.savedScrollX == owner.busTimingScrollView.getScrollX()) {
			owner.refreshBusTimingRange(owner.startIndex, owner.endIndex);
		}
	}
}
