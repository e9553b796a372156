/*
 * Recording timer: while recordState is 1 it adds 0.2 to pendingScale every 200 ms and posts
 * message 1.
 */
package com.welvitor.tct.unlicensedReport;

class ProgressTimerRunnable implements Runnable {
	final UnlicensedReportActivity activity;

	ProgressTimerRunnable(UnlicensedReportActivity activity) {
		this.activity = activity;
	}

	public void run() {
		this.activity.pendingScale = 0.0F;
		while (this.activity.recordState == 1) {
			// After 300 ticks, about 60 seconds, this branch posts message 0 repeatedly without
			// sleeping until ReportProgressHandler moves recordState to 2.
			if (this.activity.pendingScale >= 60.0F) {
				this.activity.progressHandler.sendEmptyMessage(0);
				continue;
			}
			
			try {
				Thread.sleep(200L);
				activity.pendingScale = (float) (0.2 + activity.pendingScale);
				activity.progressHandler.sendEmptyMessage(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
