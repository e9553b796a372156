/*
 * Handles clicks on result children built on first inflation. It reads the card position and
 * result index tags that ChatListAdapter.getView set, looks the result up through the adapter, and
 * opens WebViewActivity with that result's content as the "content" extra.
 */
package com.welvitor.tct.robot.adapter;

import android.content.Intent;
import android.view.View;

import com.welvitor.tct.R;
import com.welvitor.tct.robot.model.ChatResultCard;
import com.welvitor.tct.webview.WebViewActivity;

class ResultClickListener implements View.OnClickListener {
	final ChatListAdapter adapter;

	ResultClickListener(ChatListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.adapter.context, WebViewActivity.class);
		// The tags hold boxed ints, so toString followed by parseInt gives the original numbers
		// back; a missing tag would make toString throw.
		int postion = Integer.parseInt(view.getTag(R.id.tag_first).toString());
		int index = Integer.parseInt(view.getTag(R.id.tag_second).toString());
		intent.putExtra("content", ((ChatResultCard) this.adapter.getItem(postion)).getResults().get(index).getContent());
		this.adapter.context.startActivity(intent);
	}
}
