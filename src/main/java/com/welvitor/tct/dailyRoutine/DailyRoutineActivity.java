/*
 * Shows the user's home and company roads and the trip schedules tied to them in an expandable
 * list, and lets the user set, open or delete them. onCreate builds the list with two default
 * items, then sends two requests for each of the home and company types, through loadAllLifeInfo
 * and refreshRoutines. The result handlers patch matching items in homeCompanyList in place and
 * push the list back into the adapter. Items are told apart by CTYPE: home and company items hold
 * a road, and items with CTYPE ROAD_TYPE_THIRD hold a schedule. A timeout result sets
 * resumePending, and the next onResume reloads everything.
 */
package com.welvitor.tct.dailyRoutine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.dailyRoutine.adapter.RoutineListAdapter;
import com.welvitor.tct.map.MapCommonActivity;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.MyLifeInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.SaveWorkDayInfoParameters;
import com.welvitor.tct.util.http.resultobj.DailyWorkResultInfo;
import com.welvitor.tct.util.http.resultobj.HomeCompanyObj;
import com.welvitor.tct.util.http.resultobj.PathObj;
import com.welvitor.tct.util.http.resultobj.TripScheObj;
import com.welvitor.tct.util.http.resultobj.TripScheResultInfo;
import com.welvitor.tct.util.view.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyRoutineActivity extends BaseActivity implements RoutineView {
	/**
	 * Bundle keys under which openRoutineSetting passes an item's start time and trip schedule to
	 * DailyRoutineSettingActivity.
	 */
	private static final String ACTION_TIME = "ACTION_TIME";
	private static final String UPDATE_TS = "UPDATE_TS";

	private ExpandableListView listView;
	private RoutineListAdapter adapter;

	String enabledFlag = "true";
	private ArrayList<HomeCompanyObj> tripRoads;
	private ArrayList<HomeCompanyObj> otherRoads;
	private String tag = DailyRoutineActivity.class.getSimpleName();
	/**
	 * Backing list for the adapter: buildDefaultItems fills it and passes this same reference to
	 * RoutineListAdapter, and each result handler edits its items before calling adapter.setData
	 * with it.
	 */
	private ArrayList<HomeCompanyObj> homeCompanyList = new ArrayList<HomeCompanyObj>();

	boolean loadingFlag = false;

	/**
	 * Set when a timeout result asks the user to log in again. While it is set, further timeout
	 * results add no more dialogs, and the next onResume reloads life info and routines.
	 */
	private boolean resumePending = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_routine);
		initProgressView();
		initTitleBar();
		loadAllLifeInfo();
		refreshRoutines();
	}

	@Override
	protected void onResume() {
		// The flag is cleared before the reload runs, so each pending reload happens once.
		if(resumePending){
			resumePending = false;
			loadAllLifeInfo();
			refreshRoutines();
		}
		super.onResume();
	}

	@Override
	public void onPause(){
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		HttpUtil.enableCookies(this);
		super.onDestroy();
	}
	
	private boolean checkHomeAndCompanySet(){
		boolean flag = true;
		// Home is checked before company, so at most one prompt appears per call; false means a
		// prompt is showing and the caller must stop.
		if(SearchHistoryManager.getInstance().getHomeCompanyDao().findByType(AppConfig.ROAD_TYPE_HOME)==null){
			DialogUtils.showConfirmDialog(context, context.getString(R.string.title2), context.getString(R.string.travel_prompt2),new HomeRoadPromptListener(this), null, context.getString(R.string.sure), context.getString(R.string.cancel));
			flag = false;
		}else if(SearchHistoryManager.getInstance().getHomeCompanyDao().findByType(AppConfig.ROAD_TYPE_COMPANY)==null){
			DialogUtils.showConfirmDialog(context, context.getString(R.string.title2), context.getString(R.string.travel_prompt3),new CompanyRoadPromptListener(this), null, context.getString(R.string.sure), context.getString(R.string.cancel));
			flag = false;
		}	
		return flag;
	}
	
	private void openRoutineSetting(HomeCompanyObj homecompany) {
		if(!checkHomeAndCompanySet()){
			return;
		}
		Intent intent = new Intent(this,
				DailyRoutineSettingActivity.class);
		// Without an item, the settings screen opens with no extras. With one, the road list it
		// gets depends on roadType: ROAD_TYPE_TRIP gets tripRoads and any other type gets
		// otherRoads, and either may be null after an empty or failed load.
		if (homecompany != null) {
			Bundle b = new Bundle();
			String ACTION_TIME_VALUE = homecompany.getstartTime();
			String UPDATE_TS_VALUE = homecompany.gettripSche();
			b.putString(ACTION_TIME, ACTION_TIME_VALUE);
			b.putString(UPDATE_TS, UPDATE_TS_VALUE);
			b.putString("TYPE", homecompany.getroadType());
			if (homecompany.getroadType().equals(AppConfig.ROAD_TYPE_TRIP)) {
				b.putParcelableArrayList("roads", tripRoads);
			} else {
				b.putParcelableArrayList("roads", otherRoads);
			}
			intent.putExtras(b);
		}
		startActivity(intent);
	}
	
	@Override
	public void onNewIntent(Intent paramIntent) {
		super.onNewIntent(paramIntent);
		refreshRoutines();
	}
	
	@Override
	public void onActivityResult(final int requestCode, int resultCode,
			final Intent data) {
		// 1112 is the request code used by openMapForRoad. The chosen location is copied into the
		// first non-schedule item whose roadType matches, and schedule fields such as startTime
		// are left as they were.
		if (requestCode == 1112 && resultCode == RESULT_OK) {
			HomeCompanyObj home = data.getParcelableExtra("home_company_data");
			 for(HomeCompanyObj home2 : homeCompanyList){
				 if (home2.getCTYPE().equals(AppConfig.ROAD_TYPE_THIRD)) {
					 continue;
				 }else{
					 if(home2.getroadType().equals(home.getroadType())){
						 home2.setcityName(home.getcityName());
						 home2.setcoltRoadId(home.getcoltRoadId());
						 home2.setdistrictName(home.getdistrictName());
						 home2.setgeoLat(home.getgeoLat());
						 home2.setgeoLon(home.getgeoLon());
						 home2.setprovinceName(home.getprovinceName());
						 home2.setpubUserId(home.getpubUserId());
						 home2.setroadName(home.getroadName());
						 break;
					 }
				 }
			 }
			 adapter.setData(homeCompanyList);
		}
	}
	
	public void loadAllLifeInfo() {
		loadLifeInfo(AppConfig.ROAD_TYPE_HOME);
		loadLifeInfo(AppConfig.ROAD_TYPE_COMPANY);
	}
	
	private void loadLifeInfo(String type) {		
		showProgress();
		HttpUtil.queryMyLifeRoads(this, new MyLifeInfoRequestParameters(type,null,null,null,null), new TripScheCallback(this, type));
	}

	/**
	 * Synchronized on the activity, so two results never patch tripRoads, otherRoads or the list
	 * items at the same time.
	 */
	synchronized void onTripScheResult(TripScheResultInfo result, String type) {
		// success arrives as a string, and only "true" counts. On success the roads go to
		// tripRoads when tripType is ROAD_TYPE_TRIP and to otherRoads otherwise, with an empty
		// list stored as null. The first schedule item of that road type then takes the start
		// time, schedule and id.
		if (result.getsuccess().equals("true")) {			
			TripScheObj roads = result.getresult();
			if (roads.gettripType().equals(AppConfig.ROAD_TYPE_TRIP)) {				
				if (roads.getcoltroads().isEmpty()) {
					tripRoads = null;
				} else {
					tripRoads = roads.getcoltroads();
				}
			} else {
				if (roads.getcoltroads().isEmpty()) {
					otherRoads = null;
				} else {
					otherRoads = roads.getcoltroads();
				}
			}

			for (HomeCompanyObj home2 : homeCompanyList) {
				if (roads.gettripType().equals(home2.getroadType())&&home2.getCTYPE().equals(AppConfig.ROAD_TYPE_THIRD)) {
					home2.setstartTime(roads.getstartTime());
					home2.settripSche(roads.gettripSche());
					home2.settripScheId(roads.gettripScheId());				
					break;
				}
			}
			adapter.setData(homeCompanyList);
		} else {
			// On failure the schedule item for the requested type is cleared. With the defaults,
			// TRIP equals COMPANY and OTHER equals HOME, so a failed company load nulls tripRoads
			// and a failed home load nulls otherRoads.
			for (HomeCompanyObj home2 : homeCompanyList) {
				if (type.equals(home2.getroadType())&&home2.getCTYPE().equals(AppConfig.ROAD_TYPE_THIRD)) {
					home2.setstartTime(null);
					home2.settripSche(null);
					home2.settripScheId(null);
					break;
				}
			}
			if (type.equals(AppConfig.ROAD_TYPE_TRIP)){
				tripRoads = null;
			}else if(type.equals(AppConfig.ROAD_TYPE_OTHER)){
				otherRoads = null;
			}
			adapter.setData(homeCompanyList);
		}
	}

	final void refreshRoutines(){
		loadTripSchedule(AppConfig.ROAD_TYPE_HOME);
		loadTripSchedule(AppConfig.ROAD_TYPE_COMPANY);
	}
	
	synchronized void onDailyWorkResult(DailyWorkResultInfo result,String type) {
		// A non-null success marks a failed call. It acts only when success is "false", timeout is
		// "true" and no login prompt is pending; any other non-null value is ignored, and the list
		// is not refreshed.
		if (result.getsuccess()!=null) {
			if (result.getsuccess()!=null && result.getsuccess().equals("false") && result.gettimeout().equals("true") && !resumePending) {
				resumePending = true;
				DialogUtils.showConfirmDialog(this, getString(R.string.title9), getString(R.string.confirm_login),new LoginRetryPositiveListener(this), new LoginRetryNegativeListener(this), getString(R.string.sure), getString(R.string.cancel));
			}
			
		}else if(result.getjson().getsuccess()) {
			// Each returned road updates the first non-schedule item of its roadType and is saved
			// through the same DAO that checkHomeAndCompanySet queries.
			List<HomeCompanyObj> homeCompanys = result.getRETDATA();
			for (HomeCompanyObj homeCompany : homeCompanys) {
				// 取默认上下班的路线名称并设置
					
				for (HomeCompanyObj home2 : homeCompanyList) {
					if (homeCompany.getroadType().equals(home2.getroadType())&&!home2.getCTYPE().equals(AppConfig.ROAD_TYPE_THIRD)) {
						home2.setcityName(homeCompany.getcityName());
						home2.setcoltRoadId(homeCompany.getcoltRoadId());
						home2.setdistrictName(homeCompany.getdistrictName());
						home2.setgeoLat(homeCompany.getgeoLat());
						home2.setgeoLon(homeCompany.getgeoLon());
						home2.setprovinceName(homeCompany.getprovinceName());
						home2.setroadName(homeCompany.getroadName());
						home2.setpubUserId(homeCompany.getpubUserId());
						SearchHistoryManager.getInstance().getHomeCompanyDao().save(home2);
						break;
					}
				}
			}
			// An empty reply resets the item whose CTYPE equals type, setting its fields to empty
			// strings rather than null.
			if(result.getRETDATA().isEmpty()){
				for (HomeCompanyObj home2 : homeCompanyList) {
					if (home2.getCTYPE().equals(type)) {
						home2.setcityName("");
						home2.setcoltRoadId("");
						home2.setdistrictName("");
						home2.setgeoLat("");
						home2.setgeoLon("");
						home2.setprovinceName("");
						home2.setpubUserId("");
						home2.setroadName("");
						break;
					}
				}
			}
			adapter.setData(homeCompanyList);
		}
	}
	
	private void loadTripSchedule(String type) {
		showProgress();
		MyLifeInfoRequestParameters params = new MyLifeInfoRequestParameters(type,null,null,null,null);
		// Uses the same query call as loadLifeInfo, but points it at the trip-schedule endpoint
		// instead of the default one.
		params.setInterfaceAddress("api/collect/tripsche/data.json");
		HttpUtil.queryMyLifeRoads(this,params, new TripScheDeleteCallback(this, type));
	}
	
	private void deleteWorkDay(String type,String tripSche){
		showProgress();
		// Deleting a schedule sends its id with the action "del", and the remaining arguments stay
		// null.
		SaveWorkDayInfoParameters params = new SaveWorkDayInfoParameters(tripSche,type,null,null,"del",null);
		params.setInterfaceAddress("api/collect/tripsche.json");
		HttpUtil.editTripSchedule(this, params, new DailyWorkDeleteCallback(this));				
	}
	void openMapForRoad(String title, String type) {
		Intent i = new Intent(context, MapCommonActivity.class);
		Bundle bd = new Bundle();
		bd.putString("title", title);
		bd.putString("type", type);
		i.putExtras(bd);
		startActivityForResult(i, 1112);
	}
		
	@Override
	public void initView(View paramView) {
	}
	
	private void initListView() {
		listView = (ExpandableListView) findViewById(R.id.daily_routine_expandableList);
		// The adapter and its two default items are created only once; later calls reattach the
		// existing adapter, so homeCompanyList never gains duplicate defaults.
		if (adapter == null) {
			adapter = new RoutineListAdapter(this, buildDefaultItems());
			adapter.setCallback(this);
		}
		listView.setGroupIndicator(null);
		listView.setAdapter(adapter);
	}
	
	private ArrayList<HomeCompanyObj> buildDefaultItems() {
		// Placeholder items with every field empty. CTYPE and roadType are set to the same code,
		// which is how the result handlers find them.
		HomeCompanyObj homeObj = new HomeCompanyObj("", "", "","", "", "", "", "","");
		homeObj.setCTYPE(AppConfig.ROAD_TYPE_HOME);
		homeObj.setroadType(AppConfig.ROAD_TYPE_HOME);
		homeObj.setTITLE(getString(R.string.my_home));
		homeCompanyList.add(homeObj);
		
		HomeCompanyObj compObj = new HomeCompanyObj("", "", "","", "", "", "", "","");
		compObj.setCTYPE(AppConfig.ROAD_TYPE_COMPANY);
		compObj.setroadType(AppConfig.ROAD_TYPE_COMPANY);
		compObj.setTITLE(getString(R.string.my_company));
		homeCompanyList.add(compObj);
		return homeCompanyList;
	}

	public void initTitleBar() {
		((TextView) findViewById(R.id.app_title_textview))
				.setText(R.string.left_list_item6);
		findViewById(R.id.app_left_textview).setOnClickListener(new BackClickListener(this));
		initListView();
	}

	@Override
	public void onDeleteClick(HomeCompanyObj child) {
		String type = child.getCTYPE();
		// Home and company items delete the collected road by coltRoadId and road name; any other
		// item deletes its trip schedule by tripScheId.
		if(type.equals(AppConfig.ROAD_TYPE_COMPANY) || type.equals(AppConfig.ROAD_TYPE_HOME)){
			showProgress();
			MyLifeInfoRequestParameters params = new MyLifeInfoRequestParameters(child.getroadType(),null,null,new PathObj(null, null,null,child.getroadName(),null),"del");
			params.setcoltRoadId(child.getcoltRoadId());
			params.setInterfaceAddress("api/collect/coltroad.json");
			HttpUtil.updateMyLifeRoad(this, params, new CollectRoadDeleteCallback(this,type));			
		}else{
			deleteWorkDay(child.getroadType(), child.gettripScheId());
		}
	}

	@Override
	public void onItemClick(HomeCompanyObj child) {
		// Road items open the map to pick a location. Schedule items open the routine settings,
		// which first require both home and company to exist in the DAO. Items of any other CTYPE
		// do nothing.
		if(child.getCTYPE().equals(AppConfig.ROAD_TYPE_COMPANY) || child.getCTYPE().equals(AppConfig.ROAD_TYPE_HOME)){
			openMapForRoad(child.getTITLE(),child.getroadType());
		}else if(child.getCTYPE().equals(AppConfig.ROAD_TYPE_THIRD)){
			openRoutineSetting(child);
		}
	}

	public void onItemSelected() {
		
	}

	public void onItemClicked() {
		
	}

	public void onLoadComplete() {
		
	}

	public void onEmptyData() {
		
	}

	public void onTimeout() {
		
	}

	@Override
	public void onChildUpdated(String groupType, int position) {
		
	}

	@Override
	public void onChildDeleted(String groupType, int position) {
		
	}
	
	class RoutineViewHolder{
		public View rootView;
		public ImageView iconView;
		
		public RoutineViewHolder(View rootView,ImageView iconView){
			this.rootView = rootView;
			this.iconView = iconView;
		}
	}
}
