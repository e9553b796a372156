/*
 * Handles the rescue report response for OneKeyRescueActivity, using the activity's backDialog to
 * show the result. A failure fills the dialog's text view with a fixed failure message. A success
 * shows the dialog only when the parsed success field equals the string "true". In both cases the
 * dialog's back button is wired to the activity, whose onClick dismisses it.
 */
package com.welvitor.tct.onekeyrescue;

import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;

class RescueResponseHandler extends BaseJsonHttpResponseHandler<ServerResultObj> {
	final OneKeyRescueActivity activity;

	RescueResponseHandler(OneKeyRescueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, String content, ServerResultObj rs) {
		activity.hideProgress();
		// Shown first so that the text view and button lookups below run against the dialog's
		// displayed content.
		activity.backDialog.show();
		TextView txt = (TextView) activity.backDialog.findViewById(R.id.onkeyResuce_comments);
		txt.setText("消息发送失败!");
		View confirmBtn = activity.backDialog.findViewById(R.id.btn_rescue_back);
		// The activity's onClick dismisses backDialog for this button id.
		confirmBtn.setOnClickListener(activity);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String content,
			ServerResultObj rs) {
		activity.hideProgress();
		// The success field is a string; any value other than "true" just hides the progress view.
		if (rs.getsuccess().equals("true")) {
			activity.backDialog.show();
			View confirmBtn = activity.backDialog.findViewById(R.id.btn_rescue_back);
			confirmBtn.setOnClickListener(activity);
		}
	}

	@Override
	protected ServerResultObj parseResponse(String responseBody,
			boolean isFailure) throws Throwable {
		// The raw body is mapped straight onto ServerResultObj through JsonUtil.
		ServerResultObj serverResultObj = JsonUtil.fromJson(responseBody,
				ServerResultObj.class);
		return serverResultObj;
	}
}
