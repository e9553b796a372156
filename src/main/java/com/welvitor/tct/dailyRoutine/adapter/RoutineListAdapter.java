package com.welvitor.tct.dailyRoutine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welvitor.tct.dailyRoutine.RoutineView;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;

import java.util.ArrayList;

/**
 * The routine list: one row per road (home, company) with its title and road name. A tap on a row
 * goes to the screen's onItemClick, a long press to its onDeleteClick.
 */
public class RoutineListAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private ArrayList<HomeCompanyObj> items;
	private RoutineView callback;

	public RoutineListAdapter(Context context, ArrayList<HomeCompanyObj> items) {
		this.context = context;
		this.items = items;
	}

	public void setCallback(RoutineView callback) {
		this.callback = callback;
	}

	public void setData(ArrayList<HomeCompanyObj> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return items.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
		}
		final HomeCompanyObj item = items.get(groupPosition);
		((TextView) view.findViewById(android.R.id.text1)).setText(item.getTITLE());
		((TextView) view.findViewById(android.R.id.text2)).setText(item.getroadName());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onItemClick(item);
				}
			}
		});
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (callback != null) {
					callback.onDeleteClick(item);
				}
				return true;
			}
		});
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
