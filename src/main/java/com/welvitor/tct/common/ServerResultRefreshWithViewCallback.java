/*
 * Processes the server reply for a request bound to one bus timing item's anchor view. The loading
 * bar is hidden whether the request completes or fails. A reply whose success flag is "true" makes
 * the owner remove the anchor's item. Any other flag shows the server message as a toast, and a
 * transport failure shows the travel_prompt17 string instead.
 */
package com.welvitor.tct.common;

import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;

class ServerResultRefreshWithViewCallback extends BaseJsonHttpResponseHandler {
	/**
	 * Captured at construction so the correct item is removed, even if other items change before
	 * the reply arrives.
	 */
	private final View anchorView;
	final MasterFragment owner;

	ServerResultRefreshWithViewCallback(MasterFragment owner, View anchor) {
		this.owner = owner;
		this.anchorView = anchor;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String rawResult, Object parsedResult) {
		// Failure hides the loading bar and shows the prompt toast.
		owner.loadingBar.setVisibility(View.INVISIBLE);
		Toast.makeText(owner.getActivity(), owner.getString(R.string.travel_prompt17), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult,
			Object parsedResult) {
		owner.loadingBar.setVisibility(View.INVISIBLE);
		ServerResultObj result = (ServerResultObj) parsedResult;
		// The string comparison is case-sensitive, so only the exact value "true" removes the
		// item, and every other value keeps it and shows the message.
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
