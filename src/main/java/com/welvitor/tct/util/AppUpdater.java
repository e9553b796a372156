/*
 * Update helper reached through getInstance. checkUpdate asks the server for update content and
 * lets UpdateCheckCallback handle the answer. downloadApk fetches a package through
 * ApkDownloadCallback, and saveApk writes the bytes to disk.
 */
package com.welvitor.tct.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.ProgressBar;

import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.UpdateContentParameters;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class AppUpdater {
	public static AppUpdater instance = null;
	Context context;
	AlertDialog dialog;
	Handler handler = new UpdateHandler(this);
	ProgressBar progressBar;
	Integer[] progressValues = new Integer[2];

	public static AppUpdater getInstance() {
		// Created on the first call and reused afterwards, so fields such as context persist
		// between calls.
		if (instance == null) {
			instance = new AppUpdater();
		}
		return instance;
	}
	
	public void checkUpdate(Context context, boolean prompt, String currentVersion, boolean force) {
	     // The fixed value "A" is sent with the current version; prompt, force and the context go
	     // to the callback.
	     UpdateContentParameters updateContentParameters = new UpdateContentParameters("A", currentVersion);
	     HttpUtil.getUpdateContent(updateContentParameters, new UpdateCheckCallback(this, prompt, force, context));
	}

	public void downloadApk(Context context, String url) {
		this.context = context;
		HttpUtil.downloadApk(url, new ApkDownloadCallback(this));
	}
	
	public void dismissDialog() {
	}

	final void saveApk(byte[] apkData) throws Exception {
		String str = AppConfig.APP_DIR;
		// The directory is created first, then APP_DIR/tct.apk is overwritten with the new bytes;
		// any write error is thrown to the caller.
		new File(str).mkdirs();
		FileOutputStream fileOutputStream = new FileOutputStream(
				new File(new StringBuilder(String.valueOf(str))
						.append(File.separator).append("tct.apk").toString()));
		BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
				fileOutputStream);
		bufferedOutputStream.write(apkData);
		bufferedOutputStream.flush();
		bufferedOutputStream.close();
		fileOutputStream.close();
	}
}
