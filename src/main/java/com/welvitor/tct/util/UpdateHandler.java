/*
 * Copies the owner's progressValues (index 0 bytes written, index 1 total) onto its progress bar
 * whenever a message arrives, and ignores the message itself. Nothing happens if either value is
 * null or the total is not positive.
 */
package com.welvitor.tct.util;

import android.os.Handler;
import android.os.Message;

/**
 * Moves the download dialog's progress bar to the bytes received so far.
 */
class UpdateHandler extends Handler {
	final AppUpdater owner;

	UpdateHandler(AppUpdater owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		Integer written = owner.progressValues[0];
		Integer total = owner.progressValues[1];
		if (owner.progressBar != null && written != null && total != null && total > 0) {
			owner.progressBar.setMax(total);
			owner.progressBar.setProgress(written);
		}
	}
}
