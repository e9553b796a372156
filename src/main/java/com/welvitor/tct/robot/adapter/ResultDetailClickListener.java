/*
 * Handles clicks on result children rebuilt from a recycled row. Like ResultClickListener it
 * resolves the tagged card position and result index through the adapter, but it passes both the
 * result's content and its title to WebViewActivity.
 */
package com.welvitor.tct.robot.adapter;

import android.content.Intent;
import android.view.View;

import com.welvitor.tct.R;
import com.welvitor.tct.robot.model.ChatResultCard;
import com.welvitor.tct.webview.WebViewActivity;

class ResultDetailClickListener implements View.OnClickListener {
	final ChatListAdapter adapter;

	ResultDetailClickListener(ChatListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.adapter.context, WebViewActivity.class);
		int postion = Integer.parseInt(view.getTag(R.id.tag_first).toString());
		int index = Integer.parseInt(view.getTag(R.id.tag_second).toString());
		intent.putExtra("content", ((ChatResultCard) this.adapter.getItem(postion)).getResults().get(index).getContent());
		// The same lookup as the line above, repeated to fetch the title extra.
		intent.putExtra("title", ((ChatResultCard) this.adapter.getItem(postion)).getResults().get(index).getTitle());
		this.adapter.context.startActivity(intent);
	}
}
