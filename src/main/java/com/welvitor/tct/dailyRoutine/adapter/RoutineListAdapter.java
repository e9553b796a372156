/*
 * Every row is a group with no children, so the list never expands. addScheduleRows builds rows
 * from items and adds a placeholder schedule to items for any road that lacks one. getGroupView
 * shows a road's name or a schedule's time and days, and bind attaches the tap and long-press
 * handlers that report to RoutineView.
 */
package com.welvitor.tct.dailyRoutine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.dailyRoutine.RoutineView;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.tct.util.view.DialogUtils;

import java.util.ArrayList;

/**
 * The routine list: a row per road (home, company: CTYPE equal to its road type) with its title
 * and road name, each followed by the trip schedule of that road type (CTYPE
 * AppConfig.ROAD_TYPE_THIRD) with its start time. The screen's list holds only the roads, so the
 * schedule rows are added to that same list here, where the screen's result handlers fill them.
 * A tap on a row goes to the screen's onItemClick, a long press on a set row to its onDeleteClick
 * after a confirmation.
 */
public class RoutineListAdapter extends BaseExpandableListAdapter {

	private final Context context;
	/**
	 * This is the caller's list itself, not a copy: placeholders are appended to it, so the caller
	 * sees them too.
	 */
	private ArrayList<HomeCompanyObj> items;
	/** The rows shown: each road, then its schedule. */
	private final ArrayList<HomeCompanyObj> rows = new ArrayList<HomeCompanyObj>();
	/**
	 * May be null, in which case taps and long presses do nothing.
	 */
	private RoutineView callback;

	public RoutineListAdapter(Context context, ArrayList<HomeCompanyObj> items) {
		this.context = context;
		this.items = items;
		addScheduleRows();
	}

	public void setCallback(RoutineView callback) {
		this.callback = callback;
	}

	public void setData(ArrayList<HomeCompanyObj> items) {
		this.items = items;
		// Rebuilds rows for the new list before the redraw.
		addScheduleRows();
		notifyDataSetChanged();
	}

	private static boolean isSchedule(HomeCompanyObj item) {
		return AppConfig.ROAD_TYPE_THIRD.equals(item.getCTYPE());
	}

	/** Gives every road a schedule row of its type, and lists each road followed by its schedule. */
	private void addScheduleRows() {
		rows.clear();
		if (items == null) {
			return;
		}
		// Loops over a copy because placeholders are added to items inside the loop, which would
		// break an iterator over items itself.
		for (HomeCompanyObj road : new ArrayList<HomeCompanyObj>(items)) {
			if (isSchedule(road)) {
				continue;
			}
			HomeCompanyObj schedule = schedule(road);
			if (schedule == null) {
				// An empty placeholder carrying only the road type, so getGroupView shows it as
				// not set until its start time is filled in.
				schedule = new HomeCompanyObj("", road.getroadType(), "", "", "", "", "", "", "");
				schedule.setCTYPE(AppConfig.ROAD_TYPE_THIRD);
				schedule.setTITLE(context.getString(AppConfig.ROAD_TYPE_HOME.equals(road.getroadType())
						? R.string.routine_trip_home : R.string.routine_trip_company));
				// Kept in items so a later rebuild, through schedule(), finds it instead of adding
				// another.
				items.add(schedule);
			}
			// For example, items [home road, company road] give rows [home road, home schedule,
			// company road, company schedule] and add two placeholders to items.
			rows.add(road);
			rows.add(schedule);
		}
	}

	private HomeCompanyObj schedule(HomeCompanyObj road) {
		for (HomeCompanyObj item : items) {
			// Matches by road type and returns the first schedule found, so two roads of the same
			// type share one schedule row.
			if (isSchedule(item) && road.getroadType().equals(item.getroadType())) {
				return item;
			}
		}
		return null;
	}

	@Override
	public int getGroupCount() {
		return rows.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// No children: each road and each schedule is its own group row.
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return rows.get(groupPosition);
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
		// Ids are positions, which shift whenever the rows are rebuilt.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		HomeCompanyObj item = rows.get(groupPosition);
		if (!isSchedule(item)) {
			return bind(view, parent, item, item.getroadName());
		}
		// The start time, then two spaces and the days if there are any, for example "07:30
		// Mon,Fri". With no start time the row is unset.
		String text = isEmpty(item.getstartTime()) ? null
				: item.getstartTime() + (isEmpty(item.gettripSche()) ? "" : "  " + item.gettripSche());
		return bind(view, parent, item, text);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
		return view;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	private View bind(View view, ViewGroup parent, final HomeCompanyObj item, String text) {
		if (view == null) {
			// A built-in two-line layout: text1 holds the title and text2 the value.
			view = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
		}
		// An empty value shows the not-set text and disables deletion.
		final boolean set = !isEmpty(text);
		((TextView) view.findViewById(android.R.id.text1)).setText(item.getTITLE());
		((TextView) view.findViewById(android.R.id.text2)).setText(set ? text : context.getString(R.string.routine_not_set));
		// Listeners are set on every bind because a recycled view may still carry another row's
		// item.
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
				// Unset rows are not offered for deletion, but the press is still consumed.
				if (callback != null && set) {
					DialogUtils.showConfirmDialog(context, context.getString(R.string.title2),
							context.getString(R.string.routine_delete_confirm), new DeleteCallback(item), null,
							context.getString(R.string.sure), context.getString(R.string.cancel));
				}
				// Returning true stops a normal click from firing after the long press.
				return true;
			}
		});
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	private class DeleteCallback implements ResultCallback {
		private final HomeCompanyObj item;

		DeleteCallback(HomeCompanyObj item) {
			this.item = item;
		}

		@Override
		public void onSuccess(Object result) {
			callback.onDeleteClick(item);
		}

		@Override
		public void onFailure(Object cause) {
		}
	}
}
