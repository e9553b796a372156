/*
 * Receives a search answer list from ChatResponseHandler and shows it. When what is 0, it appends
 * a new card holding the list and the current keyword. Any other value appends the list to the
 * existing card at currentPosition.
 */
package com.welvitor.tct.robot;

import android.os.Handler;
import android.os.Message;

import com.welvitor.tct.robot.model.ChatResultCard;
import com.welvitor.tct.util.http.resultobj.ChatMessageResultInfo;

import java.util.ArrayList;
import java.util.List;

class RobotMessageHandler extends Handler {
	final RobotActivity activity;
	
	RobotMessageHandler(RobotActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		ChatResultCard chatResultCard = new ChatResultCard();
		String keyword = activity.requestParams.getKeyword();
		@SuppressWarnings("unchecked")
		ArrayList<ChatMessageResultInfo> results = (ArrayList<ChatMessageResultInfo>) msg.obj;
		activity.results = results;
		//card存放关键字是为了分页
		chatResultCard.setUrl(keyword);
		chatResultCard.setResults(results);
		if (msg.what != 0) {
			// Uses currentPosition, which ChatResponseHandler copied into what when it posted. The
			// card built above is discarded on this path.
			List<ChatMessageResultInfo> lists = activity.messages.get(activity.currentPosition).getResults();
			lists.addAll(results);
			activity.adapter.notifyDataSetChanged();
			return;
		}
		
		activity.messages.add(chatResultCard);
		
		activity.adapter.notifyDataSetChanged();
		
		// 到最底部
		activity.listView.setSelection(activity.messages.size() - 1);
	}
}
