/*
 * Receives the reply to a collection request made from ServiceActivity, parses the JSON body into
 * a ServPosCollectionResult and reports the outcome to the user. Both callbacks first hide the
 * activity's progress indicator. A network failure or an unparsable body shows the same alert, a
 * server timeout asks the user to log in, and any other reply appears as a toast with the server's
 * message.
 */
package com.welvitor.tct.service;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServPosCollectionResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class CollectionResultHandler extends BaseJsonHttpResponseHandler {
	final ServiceActivity activity;

	CollectionResultHandler(final ServiceActivity activity) {
		this.activity = activity;
	}

	protected final Object parseResponse(final String responseBody,
			final boolean isFailure) throws Throwable {
		return parseResult(responseBody, isFailure);
	}

	@Override
	public final void onFailure(final int statusCode, final Header[] headers,
			final Throwable error, final String responseBody,
			final Object result) {
		activity.hideProgress();
		DialogUtils.showAlertDialog(activity, activity.getString(R.string.title2),
				activity.getString(R.string.collection_str1), activity.getString(R.string.sure));
	}

	@Override
	public final void onSuccess(final int statusCode,
			final Header[] headers, final String responseBody,
			final Object result) {
		activity.hideProgress();
		final ServPosCollectionResult collectionResult = (ServPosCollectionResult) result;
		if (collectionResult == null) {
			DialogUtils.showAlertDialog(activity, activity.getString(R.string.title2),
					activity.getString(R.string.collection_str1),
					activity.getString(R.string.sure));
			return;
		}
		// The login prompt needs both success false and timeout true; success=false with
		// timeout=false still falls through to the toast showing the message text.
		if ((!collectionResult.getsuccess())
				&& (collectionResult.gettimeout())) {
			activity.showLoginPrompt();
		} else {
			Toast.makeText(activity, collectionResult.getmessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	protected final ServPosCollectionResult parseResult(
			final String responseBody, final boolean isFailure)
			throws Throwable {
		return JsonUtil.fromJson(responseBody,
				ServPosCollectionResult.class);
	}
}
