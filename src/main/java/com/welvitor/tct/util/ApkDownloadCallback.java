/*
 * Runs the update download for AppUpdater. A progress dialog that cannot be cancelled opens at
 * start, and progress numbers are handed to the owner's handler. On success, the owner saves the
 * bytes and the file is offered to the package installer. The dialog, the bar and the progress
 * array live on the owner; this callback writes them.
 */
package com.welvitor.tct.util;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;

import org.apache.http.Header;

import java.io.File;

/**
 * Downloads the update package: a dialog shows the progress; the package is saved as
 * APP_DIR/tct.apk and handed to the installer.
 */
class ApkDownloadCallback extends AsyncHttpResponseHandler {
	final AppUpdater owner;

	ApkDownloadCallback(AppUpdater owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
		View view = LayoutInflater.from(owner.context).inflate(R.layout.progress_download, null);
		owner.progressBar = (ProgressBar) view.findViewById(R.id.progressBar_download);
		// Not cancellable, so it stays open until closeDialog runs on success or failure.
		owner.dialog = new AlertDialog.Builder(owner.context).setTitle(R.string.download_software_package)
				.setView(view).setCancelable(false).create();
		owner.dialog.show();
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		// Index 0 holds the bytes received and index 1 the total; the message itself carries no
		// data.
		owner.progressValues[0] = bytesWritten;
		owner.progressValues[1] = totalSize;
		owner.handler.sendEmptyMessage(0);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// The dialog closes before saving, so a save failure shows only the toast.
		closeDialog();
		try {
			owner.saveApk(responseBody);
		} catch (Exception e) {
			Toast.makeText(owner.context, R.string.download_fail, Toast.LENGTH_LONG).show();
			// No install is tried when saving fails.
			return;
		}
		File apk = new File(AppConfig.APP_DIR, "tct.apk");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// Needed because the owner's context may be something other than an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			owner.context.startActivity(intent);
		} catch (RuntimeException e) {
			// No installer can take a file address here; the package stays where it was saved.
			Toast.makeText(owner.context, apk.getPath(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		closeDialog();
		Toast.makeText(owner.context, R.string.download_fail, Toast.LENGTH_LONG).show();
	}

	private void closeDialog() {
		// Covers a dialog that was never created or is already closed.
		if (owner.dialog != null && owner.dialog.isShowing()) {
			owner.dialog.dismiss();
		}
	}
}
