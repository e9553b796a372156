/*
 * Handles the server's reply to a verification-code request made by VerificationCodeView, parsing
 * the body as JSON into a ServerResultObj. Any outcome other than a success flag of "true",
 * including a network failure, zeroes the view's countdown and restores the get-code button. The
 * server message, or a network message on failure, is shown as a toast.
 */
package com.welvitor.tct.util.view;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;

class AuthCodeResponseHandler extends BaseJsonHttpResponseHandler<ServerResultObj> {
	
	final VerificationCodeView view;
	
	AuthCodeResponseHandler(VerificationCodeView v) {
		this.view = v;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String rawJsonResponse, ServerResultObj response) {
		
		// The server's message is shown whatever its success flag says.
		if (response != null) {
			Toast.makeText(view.context, response.getmessage(), Toast.LENGTH_LONG).show();
		}
		// A success response keeps the countdown running; any other response ends it early and
		// restores the button, so a new code can be requested right away.
		if (response == null || !"true".equals(response.getsuccess())) {
			view.getCodeButton.setText(view.context.getString(R.string.authcode_get));
			view.getCodeButton.setEnabled(true);
			view.resetCountdown();
		}
	}

	@Override
	protected ServerResultObj parseResponse(String rawData, boolean isFailure)
			throws Throwable {
		// Used for success and error bodies alike, because isFailure is ignored.
		return JsonUtil.fromJson(rawData, ServerResultObj.class);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			String responseString, ServerResultObj errorResponse) {
		
		// Zeroing the count makes the countdown thread's loop end after its current one-second
		// sleep.
		view.resetCountdown();
		view.getCodeButton.setText(view.context.getString(R.string.authcode_get));
		view.getCodeButton.setEnabled(true);
		
		Toast.makeText(view.context, R.string.no_network_message2, Toast.LENGTH_LONG).show();
	}
	
	
}
