/*
 * Handles the server's reply to a version check. The parsed reply either fails, says there is no
 * upgrade, or carries upgrade details. Each case updates AppSession (remind interval and update
 * info). Then, depending on the prompt and force flags given at construction and on the session's
 * prompt setting, it shows a toast or opens AppUpdateActivity. Toasts appear only when prompt is
 * set, so a background check stays silent on failure or when nothing is new.
 */
package com.welvitor.tct.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.popwindow.AppUpdateActivity;
import com.welvitor.tct.util.http.resultobj.UpdateContent;
import com.welvitor.tct.util.http.resultobj.UpdateContentResult;

import org.apache.http.Header;

/**
 * The version check: keeps what the server says about a newer version in the session and opens the
 * update prompt, unless the user chose never to be prompted (a check the user asked for always
 * prompts, and says so when the app is up to date).
 */
class UpdateCheckCallback extends BaseJsonHttpResponseHandler<UpdateContentResult> {
	final AppUpdater owner;
	private final boolean prompt;
	private final boolean force;
	private final Context context;

	UpdateCheckCallback(AppUpdater owner, boolean prompt, boolean force, Context context) {
		this.owner = owner;
		this.prompt = prompt;
		this.force = force;
		this.context = context;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse,
			UpdateContentResult result) {
		AppSession session = AppSession.getInstance();
		// A missing body, a failure flag or a missing result all count as failure. The server's
		// own message is shown when it has one; otherwise the generic network message is shown.
		if (result == null || !result.isSuccess() || result.getResult() == null) {
			if (prompt) {
				Toast.makeText(context, result == null || result.getMessage() == null
						? context.getString(R.string.no_network_message2) : result.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
			return;
		}
		UpdateContent update = result.getResult();
		// Stored for both the no-upgrade and the upgrade case, before the two split.
		session.setUpdateInterval(result.getRemindInterval());
		if (!update.getUpgrade()) {
			// Nulls replace any update info that an earlier check stored.
			session.setUpdateInfo(null, null, null);
			if (prompt) {
				Toast.makeText(context, R.string.version_msg1, Toast.LENGTH_SHORT).show();
			}
			return;
		}
		String url = update.getAppPath();
		// Relative paths get AppConfig.serverUrl in front. Anything starting with "http", https
		// included, is used as it is.
		if (url != null && !url.startsWith("http")) {
			url = AppConfig.serverUrl + url;
		}
		session.setUpdateInfo(update.getForceFolder(), update.getVersionContent(), url);
		// Either the caller or the server can force the update; the combined flag reaches the
		// prompt as the IS_FORCE extra.
		boolean forceUpdate = force || update.getAppForce();
		if (prompt || forceUpdate || session.isUpdatePrompt()) {
			Intent intent = new Intent(context, AppUpdateActivity.class);
			intent.putExtra("IS_FORCE", forceUpdate);
			// Starting an activity from a context that is not an Activity, such as the
			// application, requires FLAG_ACTIVITY_NEW_TASK.
			if (!(context instanceof android.app.Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String rawResponse, UpdateContentResult result) {
		if (prompt) {
			Toast.makeText(context, R.string.no_network_message2, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected UpdateContentResult parseResponse(String rawResponse, boolean isFailure)
			throws Throwable {
		// The same JSON parsing is used for success bodies and failure bodies.
		return JsonUtil.fromJson(rawResponse, UpdateContentResult.class);
	}
}
