/*
 * Handles the chat search reply for RobotActivity: the body is parsed into a ChatMessageResult,
 * and the outcome is shown as cards in the activity's list. The activity's currentPosition
 * separates a new search (0) from a page request for the card at that index. Index 0 is taken by
 * the help card added in initData, so it can never be a results card. Answer lists are not added
 * here; they are posted to the activity's messageHandler with the target position in what.
 */
package com.welvitor.tct.robot;

import android.os.Message;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.robot.model.ChatResultCard;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ChatMessageResult;

import org.apache.http.Header;

class ChatResponseHandler extends BaseJsonHttpResponseHandler {
	final RobotActivity activity;
	
	ChatResponseHandler(RobotActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody, Object result) {
		// The base class passes the parsed result as Object. These overrides cast it and forward
		// to the typed overloads below.
		onSuccess(statusCode, headers, responseBody, (ChatMessageResult) result);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			String responseBody, Object result) {
		onFailure(statusCode, headers, error, responseBody, (ChatMessageResult) result);
	}
	
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			String responseBody, ChatMessageResult result) {
		// A network failure always appends a new card and scrolls to it, even for a page request.
		ChatResultCard chatResultCard = new ChatResultCard();
		chatResultCard.setBody("网络不给力哦,亲...");
		activity.messages.add(chatResultCard);

		activity.adapter.notifyDataSetChanged();

		activity.listView.setSelection(activity.messages.size() - 1);
	}
	
	public void onSuccess(int statusCode, Header[] headers, String responseBody,
			ChatMessageResult result) {
		if (!result.isSuccess() || result.getAnswer() == null) {
			// A failed page request adds no card: the paged card itself shows that it has no more.
			if (activity.currentPosition != 0) {
				
				activity.messages.get(activity.currentPosition).setMoreText("无更多数据");
				activity.adapter.notifyDataSetChanged();
				return;
			}
			
			// For a new search, the server's message becomes a card of its own, and the list
			// scrolls to it.
			String message = result.getMessage();
			ChatResultCard chatResultCard = new ChatResultCard();
			chatResultCard.setBody(message);
			activity.messages.add(chatResultCard);
			activity.adapter.notifyDataSetChanged();
			activity.listView.setSelection(activity.messages.size() - 1);
		} else {
			// For a page request, the answers are posted with what set to the card's index, so the
			// handler appends them to that card.
			if (activity.currentPosition != 0) {
				Message message = Message.obtain();
				message.obj = result.getAnswer();
				message.what = activity.currentPosition;
				activity.messageHandler.sendMessage(message);
				return;
			}
			
			ChatResultCard chatResultCardTip = new ChatResultCard();
			chatResultCardTip.setBody("亲爱的，检索结果如下");
			
			activity.messages.add(chatResultCardTip);
			
			activity.adapter.notifyDataSetChanged();
			// 到最底部
			activity.listView.setSelection(activity.messages.size() - 1);
			// what 0 tells the handler to add a new results card right after the tip card just
			// added.
			Message message = Message.obtain();
			message.what = 0;
			message.obj = result.getAnswer();
			activity.messageHandler.sendMessage(message);
		}
		
	}
	
	@Override
	protected Object parseResponse(String responseBody, boolean isJson) throws Throwable {
		// Runs before onSuccess and onFailure, and its return value reaches them as the result
		// argument.
		return parseChatResult(responseBody, isJson);
	}
	
	protected ChatMessageResult parseChatResult(String responseBody, boolean isJson) throws Throwable {
		return JsonUtil.fromJson(responseBody, ChatMessageResult.class);
	}
}
