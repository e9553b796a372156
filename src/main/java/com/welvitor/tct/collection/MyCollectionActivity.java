/*
 * Loads the signed-in user's saved bus stations and bike points from the server into one list,
 * opens the matching page on tap and deletes an entry through its button. Loading runs as a chain
 * on every onResume: loadCollections requests stations, StationsCallback replaces the shared list
 * and requests points, and PointsCallback appends them and calls showCollections. Each entry is
 * tagged BUS_TYPE or BIKE_TYPE as it arrives, and that tag alone picks the row icon, the page
 * opened and the delete request.
 */
package com.welvitor.tct.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.bicycle.BicycleActivity;
import com.welvitor.tct.bus.BusQuery_LiveBus;
import com.welvitor.tct.bus.model.BusQueryLiveInfo;
import com.welvitor.tct.config.CurrentBusHolder;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.resultobj.BicycleCollectionInfoResult;
import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfo;
import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfoResult;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;

import java.util.ArrayList;

/**
 * 我的收藏：用户在服务器上收藏的公交站点和自行车网点。点击打开实时公交或自行车页面，删除按钮取消收藏。
 */
public class MyCollectionActivity extends BaseActivity {

	/**
	 * Set on every station entry by StationsCallback; any tag other than BIKE_TYPE is treated as a
	 * bus station.
	 */
	static final String BUS_TYPE = "BUS_TYPE";
	/**
	 * Set on every point by PointsCallback and compared with getTYPE to pick the icon, the page
	 * and the delete call.
	 */
	static final String BIKE_TYPE = "ZXC";

	/**
	 * Shared by the adapter and all three callbacks; the list position is the row position.
	 */
	final ArrayList<BusAndBikeCollectionInfo> collections = new ArrayList<BusAndBikeCollectionInfo>();
	private CollectionAdapter adapter;
	private TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection);
		initProgressView();
		// Called with null because the views are found in the activity layout, not in a passed
		// view.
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
		emptyView = (TextView) findViewById(R.id.collection_empty_tv);
		ListView listView = (ListView) findViewById(R.id.my_collection_realcontent);
		adapter = new CollectionAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads collections by position, the same order the adapter lists it in.
				openCollection(collections.get(position));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every return to the page, so changes made elsewhere appear without restarting
		// it.
		loadCollections();
	}

	/**
	 * 先取收藏的公交站点，再取收藏的自行车网点
	 */
	private void loadCollections() {
		// With no user id nothing is requested: the list is emptied, shown as empty, and the login
		// prompt appears.
		if (AppSession.getInstance().getUserId() == null) {
			collections.clear();
			showCollections();
			showLoginPrompt();
			return;
		}
		showProgress();
		// Only the first request starts here; StationsCallback starts the points request, so the
		// progress stays up until PointsCallback calls showCollections.
		HttpUtil.getUrl("api/collect/findNoPageBusSta.json", new StationsCallback());
	}

	void showCollections() {
		// Every load and successful delete ends here, which is also where the progress view is
		// hidden.
		hideProgress();
		adapter.notifyDataSetChanged();
		emptyView.setVisibility(collections.isEmpty() ? View.VISIBLE : View.GONE);
	}

	void openCollection(BusAndBikeCollectionInfo info) {
		if (BIKE_TYPE.equals(info.getTYPE())) {
			Intent intent = new Intent(this, BicycleActivity.class);
			intent.putExtra("title", info.getservPosName());
			intent.putExtra("address", info.getaddress());
			intent.putExtra("stopsId", info.getservPosCode());
			intent.putExtra("lat", info.getgeoLat());
			intent.putExtra("lng", info.getgeoLon());
			intent.putExtra("tel", info.getofficePhone());
			startActivity(intent);
		} else {
			// Built from the record's strings, with getstrank and getflag parsed as integers; the
			// live-bus page reads it from CurrentBusHolder rather than from the intent.
			BusQueryLiveInfo businfo = new BusQueryLiveInfo(info.getbusLineId(), info.getstationId(),
					info.getbusStaName(), info.getoriginStaName(), info.getteminalStaName(), "l2",
					Integer.parseInt(info.getstrank()), 0, 0, Integer.parseInt(info.getflag()));
			businfo.setLineId(info.getbusLineName());
			CurrentBusHolder.setCurrentBus(businfo);
			startActivity(new Intent(this, BusQuery_LiveBus.class));
		}
	}

	void deleteCollection(BusAndBikeCollectionInfo info) {
		showProgress();
		// Points and stations use different delete URLs and different ids: getcoltServPosId for
		// points, getcoltStaId for stations.
		if (BIKE_TYPE.equals(info.getTYPE())) {
			HttpUtil.getCollectedServPos(this, "api/collect/deleteServPos.json", info.getcoltServPosId(), null,
					new DeleteCallback(info));
		} else {
			HttpUtil.getCollectedStation("api/collect/deleteBusSta.json", info.getcoltStaId(), new DeleteCallback(info));
		}
	}

	class CollectionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return collections.size();
		}

		@Override
		public Object getItem(int position) {
			return collections.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.activity_my_collection_way, null);
			}
			// Final so the delete listener deletes this row's record; the listener is set again on
			// every bind, so a reused row never deletes the record it showed before.
			final BusAndBikeCollectionInfo info = collections.get(position);
			ImageView icon = (ImageView) view.findViewById(R.id.my_collection_way_image);
			TextView text = (TextView) view.findViewById(R.id.my_collection_way_info);
			if (BIKE_TYPE.equals(info.getTYPE())) {
				icon.setImageResource(R.drawable.bike);
				text.setText(info.getservPosName());
			} else {
				icon.setImageResource(R.drawable.icon_bus_timing_004);
				// A station "X" on line "Y" reads "X--Y".
				text.setText(info.getbusStaName() + "--" + info.getbusLineName());
			}
			view.findViewById(R.id.my_collection_way_button1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deleteCollection(info);
				}
			});
			return view;
		}
	}

	class StationsCallback extends BaseJsonHttpResponseHandler<BusAndBikeCollectionInfoResult> {

		@Override
		public void onSuccess(int statusCode, Header[] headers, String rawResult, BusAndBikeCollectionInfoResult result) {
			// Cleared here rather than before the request, so the old rows stay until the answer
			// arrives.
			collections.clear();
			if (result != null && result.getsuccess() && result.getresult() != null) {
				for (BusAndBikeCollectionInfo info : result.getresult()) {
					// Tagged so openCollection and deleteCollection treat these as bus stations.
					info.setTYPE(BUS_TYPE);
					collections.add(info);
				}
			}
			// The points request starts even when the station answer fails its success check, so
			// points can still load.
			HttpUtil.getAppInfo(MyCollectionActivity.this, "api/collect/cllectFindAllservPos.json", "APP_103",
					new PointsCallback());
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult,
				BusAndBikeCollectionInfoResult result) {
			// A failed station request ends the chain: no points are requested and the list shows
			// as empty.
			collections.clear();
			showCollections();
			Toast.makeText(MyCollectionActivity.this, R.string.travel_prompt17, Toast.LENGTH_SHORT).show();
		}

		@Override
		protected BusAndBikeCollectionInfoResult parseResponse(String rawResult, boolean isFailure) throws Throwable {
			return JsonUtil.fromJson(rawResult, BusAndBikeCollectionInfoResult.class);
		}
	}

	class PointsCallback extends BaseJsonHttpResponseHandler<BicycleCollectionInfoResult> {

		@Override
		public void onSuccess(int statusCode, Header[] headers, String rawResult, BicycleCollectionInfoResult result) {
			// Success is read from getjson here, unlike the station answer, which carries
			// getsuccess itself.
			if (result != null && result.getjson() != null && result.getjson().getsuccess()
					&& result.getresult() != null) {
				for (BusAndBikeCollectionInfo info : result.getresult()) {
					info.setTYPE(BIKE_TYPE);
					collections.add(info);
				}
			}
			// Points are appended after stations, so stations always come first.
			showCollections();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult,
				BicycleCollectionInfoResult result) {
			// A failed points request keeps the stations already loaded and still ends the load.
			showCollections();
		}

		@Override
		protected BicycleCollectionInfoResult parseResponse(String rawResult, boolean isFailure) throws Throwable {
			return JsonUtil.fromJson(rawResult, BicycleCollectionInfoResult.class);
		}
	}

	class DeleteCallback extends BaseJsonHttpResponseHandler<ServerResultObj> {
		/**
		 * The record this delete is for, so the right row is removed when the answer arrives.
		 */
		private final BusAndBikeCollectionInfo info;

		DeleteCallback(BusAndBikeCollectionInfo info) {
			this.info = info;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String rawResult, ServerResultObj result) {
			// Success is compared as the string "true"; only then is the record removed from
			// collections.
			if (result != null && "true".equals(result.getsuccess())) {
				collections.remove(info);
			} else if (result != null) {
				// A refused delete shows the server's message and keeps the row.
				Toast.makeText(MyCollectionActivity.this, result.getmessage(), Toast.LENGTH_SHORT).show();
			}
			showCollections();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult,
				ServerResultObj result) {
			// Only the progress view is hidden; the list stays as it was.
			hideProgress();
			Toast.makeText(MyCollectionActivity.this, R.string.travel_prompt17, Toast.LENGTH_SHORT).show();
		}

		@Override
		protected ServerResultObj parseResponse(String rawResult, boolean isFailure) throws Throwable {
			return JsonUtil.fromJson(rawResult, ServerResultObj.class);
		}
	}
}
