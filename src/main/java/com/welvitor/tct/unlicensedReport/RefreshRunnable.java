/*
 * Adds the big-image thumbnail to the activity and then hides its progress indicator, reaching the
 * activity through CompressThread.
 */
package com.welvitor.tct.unlicensedReport;

class RefreshRunnable implements Runnable {
	final UnlicensedReportActivity.CompressThread wrapper;

	RefreshRunnable(UnlicensedReportActivity.CompressThread compressThread) {
		this.wrapper = compressThread;
	}

	public void run() {
		this.wrapper.activity.addBigImageThumbnail();
		this.wrapper.activity.hideProgress();
	}
}
