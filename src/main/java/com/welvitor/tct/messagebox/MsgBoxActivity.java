/*
 * Lists stored push messages: those for the signed-in user first, then those stored under
 * "system". The list is reloaded from MessageStore on every resume and after every open or delete,
 * so rows and unread dots follow the store. Opening a message marks it read, then either views its
 * JUMP_URL link or shows its body in a dialog. The list view and the adapter both read the
 * messages field, so click positions index straight into it.
 */
package com.welvitor.tct.messagebox;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.data.MessageStore;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.model.MessageRecord;
import com.welvitor.tct.util.view.DialogUtils;

import java.util.ArrayList;

/**
 * 消息中心：推送收到并存入消息盒子的消息（当前用户的和发给所有人的）。点击打开，删除按钮删除。
 */
public class MsgBoxActivity extends BaseActivity {

	/**
	 * 跳转编号 298：消息内容是一个链接，直接打开
	 */
	static final int JUMP_URL = 298;

	private final ArrayList<MessageRecord> messages = new ArrayList<MessageRecord>();
	private MessageAdapter adapter;
	private TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_box);
		// Called with null because all views are looked up from the activity's own layout.
		initView(null);
	}

	@Override
	public void initView(View view) {
		findViewById(R.id.app_left_textview).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		emptyView = (TextView) findViewById(R.id.msg_box_empty_tv);
		ListView listView = (ListView) findViewById(R.id.listView_msg_box);
		adapter = new MessageAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openMessage(messages.get(position));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadMessages();
	}

	private MessageStore store() {
		return SearchHistoryManager.getInstance().getMessageStore();
	}

	void loadMessages() {
		messages.clear();
		String userId = AppSession.getInstance().getUserId();
		// With no signed-in user, only system messages are listed.
		if (userId != null) {
			messages.addAll(store().loadMessages(userId));
		}
		messages.addAll(store().loadMessages("system"));
		adapter.notifyDataSetChanged();
		// The empty-state text is shown exactly when both sources returned nothing.
		emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
	}

	void openMessage(MessageRecord message) {
		// The title is the key passed to the store, both here and in deleteMessage.
		store().markRead(message.getTitle());
		MessageBoxItem item = message.getItem();
		// Only JUMP_URL with a non-null value opens a link. Any other jump id, a missing item, or
		// no app able to view the link falls back to a dialog with the tag as heading and the body
		// as text.
		if (item != null && item.getJumpId() == JUMP_URL && item.getJumpValue() != null) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getJumpValue())));
			} catch (ActivityNotFoundException e) {
				DialogUtils.showAlertDialog(this, message.getTag(), message.getBody(), getString(R.string.sure));
			}
		} else {
			DialogUtils.showAlertDialog(this, message.getTag(), message.getBody(), getString(R.string.sure));
		}
		// Reloads so the row's unread dot reflects the markRead above.
		loadMessages();
	}

	void deleteMessage(MessageRecord message) {
		store().delete(message.getTitle());
		loadMessages();
	}

	class MessageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return messages.size();
		}

		@Override
		public Object getItem(int position) {
			return messages.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.activity_msg_box_item, null);
			}
			final MessageRecord message = messages.get(position);
			((TextView) view.findViewById(R.id.msg_box_item_title)).setText(message.getTag());
			((TextView) view.findViewById(R.id.msg_box_item_content)).setText(message.getBody());
			// INVISIBLE rather than GONE keeps the dot's space, so read and unread rows stay
			// aligned.
			view.findViewById(R.id.msg_box_item_unread).setVisibility(message.isRead() ? View.INVISIBLE : View.VISIBLE);
			// A new listener is set on every bind and captures that row's message, so a recycled
			// view deletes the message it currently shows.
			view.findViewById(R.id.msg_box_item_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deleteMessage(message);
				}
			});
			return view;
		}
	}
}
