/*
 * Handles the reply to a request tied to one bus timing item, identified by the anchor view. On a
 * completed request the loading bar is hidden. If the server reports success, the owner removes
 * the anchor's item; otherwise the server's message is shown as a toast. Transport failures hide
 * the bar and show the fixed travel_prompt17 string.
 */
package com.welvitor.tct.common;

import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;

class ServerResultRefreshCallback extends BaseJsonHttpResponseHandler {
	/**
	 * The view handed to removeBusTimingItem once the server confirms. It is fixed for the
	 * lifetime of this request.
	 */
	private final View anchorView;
	final MasterFragment owner;

	ServerResultRefreshCallback(MasterFragment owner, View anchor) {
		this.owner = owner;
		this.anchorView = anchor;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String rawResult, Object parsedResult) {
		// A failed request hides the loading bar and shows a toast.
		owner.loadingBar.setVisibility(View.INVISIBLE);
		Toast.makeText(owner.getActivity(), owner.getString(R.string.travel_prompt17), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult,
			Object parsedResult) {
		owner.loadingBar.setVisibility(View.INVISIBLE);
		ServerResultObj result = (ServerResultObj) parsedResult;
		// success is compared as the exact string "true", so any other value, such as "TRUE",
		// leads to the message toast instead of removal.
		if (result.getsuccess().equals("true")) {
			owner.removeBusTimingItem(anchorView);
		} else {
			Toast.makeText(owner.getActivity(),	result.getmessage(), Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected Object parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return parseServerResult(rawResult, isFailure);
	}

	protected ServerResultObj parseServerResult(String rawResult, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult, ServerResultObj.class);
	}

}
