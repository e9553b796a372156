/*
 * Handles ProgressTimerRunnable's messages: code 0 ends recording and adds the audio file as a
 * thumbnail, and code 1 updates the progress bar and the seconds label.
 */
package com.welvitor.tct.unlicensedReport;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.IOException;

class ReportProgressHandler extends Handler {
	final UnlicensedReportActivity activity;

	ReportProgressHandler(UnlicensedReportActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
			case 0:
				// The state check makes repeated code-0 messages do nothing once the first has set
				// recordState to 2.
				if (this.activity.recordState == 1) {
					this.activity.recordState = 2;
					try {
						this.activity.audioRecorder.stop();
					} catch (IOException e) {
						e.printStackTrace();
					}
					activity.recordLayout.setVisibility(View.GONE);
					activity.addAudioThumbnail(3, activity.audioPath);
				}
				break;
			case 1:
				this.activity.recordProgress.setProgress((int)this.activity.pendingScale);
				// The value is truncated, so a pendingScale of 12.8 shows 12 on both the bar and
				// the label.
				this.activity.recordTimeView.setText(new StringBuilder(
						String.valueOf((int)this.activity.pendingScale)).append("″").toString());
				break;
		}
	}
}
