package com.welvitor.tct.service;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServPosCollectionResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * Handles the response to a collection (favourite) request.
 */
class CollectionResultHandler extends BaseJsonHttpResponseHandler {
	final ServiceActivity activity;

	CollectionResultHandler(final ServiceActivity paramServiceActivity) {
		this.activity = paramServiceActivity;
	}

	protected final Object parseResponse(final String paramString,
			final boolean paramBoolean) throws Throwable {
		return parseResult(paramString, paramBoolean);
	}

	/**
	 * Failure path: hides the progress and shows the collection error dialog.
	 */
	@Override
	public final void onFailure(final int paramInt, final Header[] paramArrayOfHeader,
			final Throwable paramThrowable, final String paramString,
			final Object paramObject) {
		final ServiceActivity localServiceActivity = activity;
		final String str = activity.getString(R.string.title2);
		final String errorMessage = localServiceActivity
				.getString(R.string.collection_str1);
		activity.hideProgress();
		DialogUtils.showAlertDialog(localServiceActivity, str, errorMessage,
				activity.getString(R.string.sure));
	}

	@Override
	public final void onSuccess(final int paramInt,
			final Header[] paramArrayOfHeader, final String paramString,
			final Object paramObject) {
		activity.hideProgress();
		final ServPosCollectionResult localServPosCollectionResult = (ServPosCollectionResult) paramObject;
		if (localServPosCollectionResult == null) {
			DialogUtils.showAlertDialog(activity, activity.getString(R.string.title2),
					activity.getString(R.string.collection_str1),
					activity.getString(R.string.sure));
			return;
		}
		// A failure flagged as a timeout is treated as an expired login; every other result just
		// shows the server message.
		if ((!localServPosCollectionResult.getsuccess())
				&& (localServPosCollectionResult.gettimeout())) {
			activity.showLoginPrompt();
		} else {
			// The literal 1 here is the value of Toast.LENGTH_LONG.
			Toast.makeText(activity, localServPosCollectionResult.getmessage(),
					1).show();
		}
	}

	protected final ServPosCollectionResult parseResult(
			final String paramString, final boolean paramBoolean)
			throws Throwable {
		return (ServPosCollectionResult) JsonUtil.fromJson(paramString,
				ServPosCollectionResult.class);
	}
}
