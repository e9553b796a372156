/*
 * Asks the Baidu route search for public transit plans between two points read from the intent
 * extras and lists the answers. onCreate builds the list and starts transitSearch. The answer
 * arrives in onGetTransitRouteResult, which refills the shared plans list, passes a good result to
 * MapManager and refreshes PlanAdapter. onDestroy detaches the listener and destroys the search,
 * so no answer reaches the closed activity.
 */
package com.welvitor.tct.bus.transfersearch;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.map.MapManager;

import java.util.ArrayList;

/**
 * 公交换乘方案列表：按起点和终点的位置查询换乘方案，点击一个方案显示它的每一步。
 * 由公交换乘和出行规划（公共交通）打开，extras：start、end、startLat/startLng、endLat/endLng、cityName。
 */
public class RoutePlanList extends BaseActivity implements OnGetRoutePlanResultListener {

	/**
	 * Created in onCreate, with this activity as its listener, and destroyed in onDestroy.
	 */
	private RoutePlanSearch routeSearch;
	/**
	 * Shared by the adapter, the row click handler and the search callback, so a list position is
	 * an index here.
	 */
	private ArrayList<TransitRouteLine> plans = new ArrayList<TransitRouteLine>();
	private PlanAdapter adapter;
	private TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route_plan);
		initProgressView();
		Bundle data = getIntent().getExtras();
		// With no extras every later read falls back to Bundle defaults: null strings and 0
		// coordinates.
		if (data == null) {
			data = new Bundle();
		}
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.transfer_plan_title);
		findViewById(R.id.app_left_textview).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.route_plan_line)).setText(data.getString("start") + " → " + data.getString("end"));
		emptyView = (TextView) findViewById(R.id.travel_emptyPromptText);
		ListView listView = (ListView) findViewById(R.id.route_plan_list);
		adapter = new PlanAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showSteps(plans.get(position));
			}
		});

		// The listener is set before the search starts so that this activity receives its result.
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);
		// A missing point (0 or absent extra) is left out, and the search then finds nothing.
		LatLng start = point(data, "startLat", "startLng");
		LatLng end = point(data, "endLat", "endLng");
		// The progress view stays up until onGetTransitRouteResult calls hideProgress.
		showProgress();
		routeSearch.transitSearch(new TransitRoutePlanOption().from(PlanNode.withLocation(start))
				.to(PlanNode.withLocation(end)).city(data.getString("cityName")));
	}

	private static LatLng point(Bundle data, String latKey, String lngKey) {
		// getDouble returns 0 for an absent key, so a missing extra counts as 0.
		double lat = data.getDouble(latKey);
		double lng = data.getDouble(lngKey);
		// Only both coordinates being 0 marks a missing point; lat 0 with lng 120 is still used.
		return lat == 0 && lng == 0 ? null : new LatLng(lat, lng);
	}

	@Override
	protected void onDestroy() {
		// The listener is cleared before destroy so that no late answer calls back into this
		// activity.
		routeSearch.setOnGetRoutePlanResultListener(null);
		routeSearch.destroy();
		super.onDestroy();
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
		hideProgress();
		// Cleared first, so a failed or empty search shows the empty prompt instead of old plans.
		plans.clear();
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getRouteLines() != null) {
			// Only a result with NO_ERROR and route lines is handed to MapManager.
			MapManager.setTransitRouteResult(result);
			plans.addAll(result.getRouteLines());
		}
		emptyView.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
	}

	/**
	 * The buses of a plan joined by arrows, e.g. "1路 → 2路".
	 */
	static String lineNames(TransitRouteLine plan) {
		StringBuilder sb = new StringBuilder();
		// Steps without vehicle info are skipped, and the arrow goes in only after the first
		// title.
		for (TransitRouteLine.TransitStep step : plan.getAllStep()) {
			if (step.getVehicleInfo() != null) {
				sb.append(sb.length() == 0 ? "" : " → ").append(step.getVehicleInfo().getTitle());
			}
		}
		return sb.toString();
	}

	private String summary(TransitRouteLine plan) {
		int walk = 0;
		for (TransitRouteLine.TransitStep step : plan.getAllStep()) {
			// Only walking steps add to the walking total.
			if (step.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WALKING) {
				walk += step.getDistance();
			}
		}
		// Duration is divided by 60, rounded and kept at least 1: a duration of 90 gives
		// round(1.5) = 2, and one of 20 gives 0, which is raised to 1.
		return getString(R.string.taxi_cost_prompt5) + Math.max(1, Math.round(plan.getDuration() / 60f))
				+ getString(R.string.minute) + " | " + getString(R.string.transfer_walk) + walk
				+ getString(R.string.meter);
	}

	private void showSteps(TransitRouteLine plan) {
		StringBuilder sb = new StringBuilder();
		for (TransitRouteLine.TransitStep step : plan.getAllStep()) {
			// Each step's instructions go on their own line, with no newline after the last one.
			sb.append(sb.length() == 0 ? "" : "\n").append(step.getInstructions());
		}
		// The title reuses lineNames, so the dialog and the tapped row name the same buses.
		new AlertDialog.Builder(this).setTitle(lineNames(plan)).setMessage(sb.toString())
				.setPositiveButton(R.string.sure, null).show();
	}

	@Override
	public void initView(View view) {
	}

	/**
	 * Reads the activity's plans directly, with no copy of its own, so it shows a new search once
	 * notifyDataSetChanged runs.
	 */
	private class PlanAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return plans.size();
		}

		@Override
		public Object getItem(int position) {
			return plans.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(RoutePlanList.this).inflate(R.layout.intelligent_route_plan_list_item,
						parent, false);
			}
			TransitRouteLine plan = plans.get(position);
			((TextView) convertView.findViewById(R.id.route_plan_itemtext1)).setText(lineNames(plan));
			((TextView) convertView.findViewById(R.id.route_plan_itemtext2)).setText(summary(plan));
			return convertView;
		}
	}
}
