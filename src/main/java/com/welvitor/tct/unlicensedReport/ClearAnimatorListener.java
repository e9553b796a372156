package com.welvitor.tct.unlicensedReport;

class ClearAnimatorListener extends com.b.a.c {
	final UnlicensedReportActivity activity;

	ClearAnimatorListener(UnlicensedReportActivity activity) {
		this.activity = activity;
	}

	public void b(com.b.a.a_2 animation) {
		this.activity.zoomAnimator = null;
	}

	public void c(com.b.a.a_2 animation) {
		this.activity.zoomAnimator = null;
	}
}
