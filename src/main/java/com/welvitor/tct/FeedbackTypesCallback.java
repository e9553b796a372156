/*
 * Handles the reply that lists feedback topics. An empty or unsuccessful reply shows an error;
 * otherwise the topics become rows the activity keeps, shown in a popup below rootView when the
 * page is not paused.
 */
package com.welvitor.tct;

import android.view.View;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.TopicTypeInfo;
import com.welvitor.tct.util.http.resultobj.TopicTypeInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The feedback topics from the server: kept as name/code rows and shown in the drop-down below the
 * topic field.
 */
class FeedbackTypesCallback extends BaseJsonHttpResponseHandler<TopicTypeInfoResult> {
	final FeedbackActivity activity;
	private final View rootView;

	FeedbackTypesCallback(FeedbackActivity activity, View rootView) {
		this.activity = activity;
		this.rootView = rootView;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse,
			TopicTypeInfoResult result) {
		activity.hideProgress();
		// A successful reply with no topics is treated like a failure, because there is nothing to
		// choose from.
		if (result == null || !result.isSuccess() || result.getTopicTypes() == null
				|| result.getTopicTypes().isEmpty()) {
			DialogUtils.showMessage(activity, activity.getString(R.string.feedback_type_failed));
			return;
		}
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (TopicTypeInfo topic : result.getTopicTypes()) {
			Map<String, String> row = new HashMap<String, String>();
			// Each row maps "name" and "code"; for example, a topic named Bug with code 01 gives
			// {name=Bug, code=01}.
			row.put("name", topic.getName());
			row.put("code", topic.getCode());
			list.add(row);
		}
		// Stored even when the page is paused, so the list is already on the activity after the
		// user comes back.
		activity.typeList = list;
		// Skipping the popup while paused avoids opening a window over a page that is not in
		// front.
		if (!activity.isPaused) {
			activity.showTypePopup(list);
			activity.showPopupBelow(rootView);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String rawResponse, TopicTypeInfoResult result) {
		activity.hideProgress();
		DialogUtils.showMessage(activity, activity.getString(R.string.feedback_type_failed));
	}

	@Override
	protected TopicTypeInfoResult parseResponse(String rawResponse, boolean isFailure)
			throws Throwable {
		return JsonUtil.fromJson(rawResponse, TopicTypeInfoResult.class);
	}
}
