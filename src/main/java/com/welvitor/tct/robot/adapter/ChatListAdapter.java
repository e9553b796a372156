/*
 * Feeds a ListView of chat cards, turning each ChatResultCard into one of three row kinds chosen
 * by getItemViewType: a user bubble, a plain robot bubble, or a robot card that lists its results
 * with a footer under them. Plain bubbles share one layout whose left and right halves are
 * toggled, and they are recycled through a ViewHolder tag. Result rows are inflated afresh on
 * every getView call. Each result child carries its card position and result index as view tags,
 * which ResultClickListener or ResultDetailClickListener read back through getItem to open the
 * matching content in a web view.
 */
package com.welvitor.tct.robot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.robot.model.ChatResultCard;
import com.welvitor.tct.util.http.resultobj.ChatMessageResultInfo;

import java.util.ArrayList;

public class ChatListAdapter extends BaseAdapter {
	private ArrayList<ChatResultCard> items;
	private LayoutInflater inflater;
	Context context;
	private ChatMessageResultInfo lastResult;

	// 定义内部的布局对象
	public class ViewHolder {
		public RelativeLayout leftLayout;
		public RelativeLayout rightLayout;
		public TextView leftText;
		public TextView rightText;
	}

	/**
	 * Row kinds returned by getItemViewType; each must stay between 0 and getViewTypeCount() - 1.
	 */
	public interface ItemType {
		int TYPE_LEFT = 0;
		int TYPE_RIGHT = 1;
		int TYPE_RESULT = 2;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the three ItemType values so the ListView keeps a separate recycle pool for
		// each kind.
		return 3;
	}

	public ChatListAdapter(Context context, ArrayList<ChatResultCard> items) {
		this.items = items;
		this.context = context;

		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list is shown as an empty list rather than failing.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int arg0) {
		return items != null ? items.get(arg0) : null;
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		ChatResultCard card = items.get(position);
		ArrayList<ChatMessageResultInfo> results = card.getResults();
		if (card.isFromRobot()) {
			// A robot card with, say, three results gives 2 (a result row), and a robot card with
			// a null or empty list gives 0. A user card gives 1 whatever its results.
			return results != null && !results.isEmpty() ? 2 : 0;
		} else {
			return 1;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		View contView;
		ViewHolder holder;
		ChatResultCard item = (ChatResultCard) getItem(position);
		if (convertView == null) {
			// The child count follows this card's results, so the row is built from scratch
			// instead of through a holder.
			if (type == ItemType.TYPE_RESULT) {
				contView = inflater.inflate(R.layout.robot_list_item_test, null);
				LinearLayout _convertView = (LinearLayout) contView.findViewById(R.id.robot_response_content);
				for (int i = 0; i < item.getResults().size(); i++) {
					// Init TextViews
					View v = inflater.inflate(R.layout.robot_result_list_item, null);
					TextView valueView = (TextView) v.findViewById(R.id.robot_result_item_title);
					TextView caption = (TextView) v.findViewById(R.id.robot_result_item_outline);
					// The card position and result index travel with the child view so the click
					// listener can find the result again. They stay correct only while the list
					// order is unchanged.
					v.setTag(R.id.tag_first, position);
					v.setTag(R.id.tag_second, i);
					valueView.setText(item.getResults().get(i).getTitle());
					caption.setText(item.getResults().get(i).getArticleNP());// 小标题
					// This listener sends only the result content to the web view.
					v.setOnClickListener(new ResultClickListener(this));

					_convertView.addView(v);
				}
				// Footer showing the card's moreText label, tagged with the card position.
				View boot = inflater.inflate(R.layout.robot_result_list_item_boottom, null);
				TextView bootView = (TextView) boot.findViewById(R.id.moreInfo_quired);

				bootView.setTag(position);
				bootView.setText(item.getMoreText());
				_convertView.addView(boot);
				// Returning here skips the switch below, since result rows have no holder.
				return contView;
			} else {
				// Left and right bubbles live in one layout, so types 0 and 1 can recycle each
				// other's views.
				contView = inflater.inflate(R.layout.robot_item_msg_text_left, null);
				holder = new ViewHolder();
				holder.leftLayout = (RelativeLayout) contView.findViewById(R.id.robot_item_left_rl); // 机器人text
				holder.rightLayout = (RelativeLayout) contView.findViewById(R.id.robot_item_right_rl); // 用户text
				holder.leftText = (TextView) contView.findViewById(R.id.tv_chatcontent);
				holder.rightText = (TextView) contView.findViewById(R.id.tv_chatcontent_right);
				contView.setTag(holder);
			}
		} else {
			// A recycled view is not reused for result rows; the row is rebuilt as above.
			if (type == ItemType.TYPE_RESULT) {
				contView = inflater.inflate(R.layout.robot_list_item_test, null);
				LinearLayout _convertView = (LinearLayout) contView.findViewById(R.id.robot_response_content);
				for (int i = 0; i < item.getResults().size(); i++) {
					// Init TextViews
					View v = inflater.inflate(R.layout.robot_result_list_item, null);
					TextView valueView = (TextView) v.findViewById(R.id.robot_result_item_title);
					TextView caption = (TextView) v.findViewById(R.id.robot_result_item_outline);
					v.setTag(R.id.tag_first, position);
					v.setTag(R.id.tag_second, i);
					valueView.setText(item.getResults().get(i).getTitle());
					caption.setText(item.getResults().get(i).getArticleNP());
					// Unlike the fresh-inflate path, this listener passes the result title as well
					// as its content.
					v.setOnClickListener(new ResultDetailClickListener(this));

					_convertView.addView(v);
				}
				View boot = inflater.inflate(R.layout.robot_result_list_item_boottom, null);
				TextView bootView = (TextView) boot.findViewById(R.id.moreInfo_quired);
				bootView.setTag(position);
				bootView.setText(item.getMoreText());
				_convertView.addView(boot);
				return contView;
			} else {
				// The ListView recycles per view type, so a view offered here came from type 0 or
				// 1 and carries the ViewHolder tag.
				contView = convertView;
				holder = (ViewHolder) contView.getTag();
			}
		}

		switch (type) {
		case ItemType.TYPE_LEFT:
			// Both sides are set every time because a recycled view may still show the other side.
			holder.rightLayout.setVisibility(View.GONE);
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.leftText.setText(item.getBody());
			break;
		case ItemType.TYPE_RIGHT:
			holder.rightLayout.setVisibility(View.VISIBLE);
			holder.leftLayout.setVisibility(View.GONE);
			holder.rightText.setText(item.getBody());
			break;
		default:
			break;
		}

		return contView;

	}

}
