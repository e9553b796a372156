/*
 * Shows a home screen fragment with a draggable grid of function tiles, a swipeable assistant
 * panel and a horizontal strip of saved bus stops and bike stations with live arrival and
 * availability numbers. The grid is rebuilt from the records the data manager holds, and each
 * record's endTime string holds its 1-based grid position: drags write it back, and onPause saves
 * it. A long press puts the grid into an edit mode that shakes the tiles. Any click, reset or
 * "more" tap takes it out again, and the hosting activity and scroll view are told of each change.
 * On resume, the fragment picks bus, bike or no loading from two feature flags. Server callbacks
 * then fill the strip, and scrolling it asks for fresh timing data only for the items in view.
 */
package com.welvitor.tct.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.AllAppListActivity;
import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.popwindow.AppUpdateActivity;
import com.welvitor.tct.secretary.SecretaryOpenListener;
import com.welvitor.tct.util.EnvironmentSettings;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.data.DataManager;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.model.EightFieldRecord;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.MainPageReminderInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.RealTimeDuraInfoParameters;
import com.welvitor.tct.util.http.resultobj.BicyclePilePositionResult;
import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfo;
import com.welvitor.tct.util.http.resultobj.MainPageReminderInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeDuraInfo;
import com.welvitor.tct.util.http.resultobj.RealTimeDuraInfoResult;
import com.welvitor.tct.util.view.AdPagerFrameworkView;
import com.welvitor.tct.util.view.BusTimingHorizontalScrollView;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.DraggableGridView;
import com.welvitor.tct.util.view.ItemClickListener;
import com.welvitor.tct.util.view.MasterScrollView;
import com.welvitor.tct.util.view.RangeChangeListener;
import com.welvitor.tct.util.view.ResettableCallback;
import com.welvitor.tct.util.view.SecAndADLinearLayoutView;
import com.welvitor.tct.util.view.ValidityChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MasterFragment extends BaseFragment implements RangeChangeListener{

	private String TAG = "MasterFragment";
	private Context context;
	private Button personButton = null;
	private Button moreButton = null;
	private OnButtonClickListener buttonListener = null;
	private OnEditModeListener editModeListener = null;
	private OnTouchDownListener touchDownListener = null;
	private boolean editMode = false;
	private LayoutInflater inflater = null;
	private MasterScrollView scrollView = null;
	private FrameLayout busTimingLayout = null;
	private TextView promptView = null;
	private LinearLayout busTimingContainer = null;
	BusTimingHorizontalScrollView busTimingScrollView = null;
	ProgressBar loadingBar = null;
	DraggableGridView gridView;
	LinearLayout deleteExplainLayout = null;
	boolean stationEditMode = false;
	int savedScrollX;
	private int selectedIndex = 0;
	/**
	 * The function records behind the grid. It is filled from the data manager in onAttach and
	 * refilled in refreshItems, and drags and saves change its records in place.
	 */
	private ArrayList<EightFieldRecord> items;
	/**
	 * Tag of the trailing "+" tile. Every real tile is tagged with its record's numeric lineId, so
	 * the click handler tells the two apart with this value.
	 */
	private int plusItemTag = -1;
	private DataManager dataManager = SearchHistoryManager.getInstance().getDataManager();
	private AdPagerFrameworkView secretaryPager = null;
	private List<View> secretaryViews = new ArrayList<View>();
	ArrayList<BusAndBikeCollectionInfo> collectionInfos = new ArrayList<BusAndBikeCollectionInfo>();
	private TextView countView;
	/**
	 * Starts at 1, matching the text set in initView, so refreshMessageCount only touches the view
	 * when the stored count differs from what is shown.
	 */
	private int messageCount = 1;
	/**
	 * busType and bikeType are compared with each collection's TYPE to decide how an item in the
	 * strip is drawn, refreshed and deleted.
	 */
	String busType = "BUS_TYPE";
	String bikeType = "ZXC";
	
	/**
	 * Reused by findChildIndexAt for every hit test, so no Rect is allocated on each scroll
	 * callback.
	 */
	private Rect hitRect = new Rect();
	int startIndex;
	/**
	 * startIndex and endIndex hold the strip item indexes last resolved from the visible scroll
	 * range.
	 */
	int endIndex = 3;
	boolean bicycleEnabled;
	private boolean realtimeBusEnabled;
	View secretaryView;
	
	public interface OnButtonClickListener {
		public void onButtonClick(int id);
	}

	public interface OnEditModeListener {
		public void onEditModeChanged(boolean editMode);
	}
	
	public interface OnTouchDownListener {
		public void onTouchDown(boolean isDown);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			buttonListener = (OnButtonClickListener) activity;
			editModeListener = (OnEditModeListener) activity;
			touchDownListener = (OnTouchDownListener) activity;
		}catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()+ "must implement onButtonClickListener");
		}
		items = dataManager.getAllItems();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The inflater is kept for later rebuilds, and rebuildGrid does nothing while it is null.
		// secretaryView has to exist before initView, because addSecretaryView puts it in the
		// pager.
		this.inflater = inflater;
		this.context = getActivity();
		View view = inflater.inflate(R.layout.master_list, null);
		secretaryView = inflater.inflate(R.layout.secretary_small_view, null);
		initView(view);
		rebuildGrid();
		// The two feature flags are read once per view creation, and onResume uses them to choose
		// which collections to load.
		realtimeBusEnabled = SearchHistoryManager.getInstance().getDataManager()
				.isFunctionEnabled(getString(R.string.function_realtimebus_name));
		bicycleEnabled = SearchHistoryManager.getInstance().getDataManager()
				.isFunctionEnabled(getString(R.string.function_bicycle));
		return view;
	}

	/**
	 * Shared by the person, more and message-count views. While the grid is in edit mode, any of
	 * them only leaves edit mode and does not forward its click to the activity.
	 */
	class ButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if(editMode) {
				exitEditMode();
				moreButton.setText(null);
				moreButton.setBackgroundResource(R.drawable.more);
			}else {
				buttonListener.onButtonClick(v.getId());
			}
		}
	}

	/**
	 * Reloads records from the data manager and rebuilds every tile, including the "+" tile. The
	 * old children are removed first so that the tiles are not doubled.
	 */
	public void refreshItems() {
		items.clear();
		items.addAll(dataManager.getAllItems());
		gridView.removeAllViews();
		rebuildGrid();
	}

	/**
	 * Finds a record by comparing the tile tag with the record's lineId parsed as an int.
	 */
	private EightFieldRecord findItemById(int itemId) {
		EightFieldRecord item = null;
		for(int i=0;i<items.size();i++) {
			item = items.get(i);
			if(itemId == Integer.parseInt(item.getLineId())) {
				break;
			}
		}
		return item;
	}
	
	/**
	 * Stores a tile's new grid position in the record's endTime as a string. For example, dragging
	 * tile 7 to position 2 sets endTime "2" on the record whose lineId is "7".
	 */
	private void updateItemBadge(int tag, int badge) {
		for(int i=0;i<items.size(); i++) {
			EightFieldRecord item = items.get(i);
			if(tag == Integer.parseInt(item.getLineId())) {
				item.setEndTime(badge+"");
				break;
			}
		}
	}
	
	/**
	 * One instance serves as every grid callback, so clicks, long presses, resets and rearranges
	 * all see the fragment's single editMode flag.
	 */
	class GridEventListener implements View.OnClickListener,
			AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
			DraggableGridView.GridListener, ItemClickListener, ResettableCallback, ValidityChecker {
		final MasterFragment owner = MasterFragment.this;

		@Override
        public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			Animation shakeAnimation;
			EnvironmentSettings.logDebug(TAG, "onItemLongClick");
			// Only the first long press enters edit mode, and later ones are consumed without
			// changing anything. The loop stops one short of the child count so that the trailing
			// "+" tile neither shakes nor gets a delete cross. Each cross is tagged with its tile
			// so that the remove listener knows which view to drop.
			if (!editMode) {
				shakeAnimation = createShakeAnimation();
				for (int index = 0; index < gridView.getChildCount() - 1; index++) {
					View child = gridView.getChildAt(index);
					child.startAnimation(shakeAnimation);
					Button crossIcon = (Button) child.findViewById(R.id.cross_icon);
					crossIcon.setVisibility(View.VISIBLE);
					crossIcon.setTag(child);
					crossIcon.setOnClickListener(new RemoveViewClickListener(this));
				}
				editMode = true;
				scrollView.setEditMode(editMode);
				editModeListener.onEditModeChanged(editMode);
				moreButton.setBackgroundResource(R.drawable.btn_done);
				moreButton.setText(getString(R.string.done));
				moreButton.setTextSize(18);
			}
			return true;
		}
		
		/**
		 * Setting endTime to "0" keeps the record out of the grid. rebuildGrid only places
		 * positions 1 to n, so position 0 never matches.
		 */
		final void resetItemBadge(int tag) {
			EightFieldRecord item;
			for(int i=0;i<items.size();i++) {
				item = items.get(i);
				if(tag == Integer.parseInt(item.getLineId())) {
					item.setEndTime("0");
					break;
				}
			}
		}

		@Override
        public void onClick(View clickedView) {
			exitEditMode();
		}

		@Override
        public boolean isValid() {
			// Lets the grid ask whether edit mode is on before it treats touches as edit actions.
			return editMode;
		}

		@Override
        public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			Intent intent;
			// Clicks are ignored in edit mode. Outside it, the tag selects the case: the "+" tile
			// opens the full app list, remark "B" shows a prompt, and an app listed as needing an
			// update opens the update screen and returns. Any other record launches an activity
			// whose class name is stopId + "." + stopName.
			if (!editMode) {
				if (((Integer) view.getTag()).intValue() == plusItemTag) {
					intent = new Intent(context, AllAppListActivity.class);
					startActivity(intent);
				} else {
					EightFieldRecord item = findItemById(((Integer) view.getTag()).intValue());
					if (item != null) {
						if (item.getRemark().equals("B")) {
							Toast.makeText(context, R.string.app_prompt, Toast.LENGTH_LONG).show();
						} else {
							String[] apps = AppSession.getInstance().getUpdateApps();
							if(apps != null) {
								for(String app : apps) {
									if(app != null && app.equals(item.getDirection())) {
										intent = new Intent(context, AppUpdateActivity.class);
										intent.putExtra("IS_FORCE", false);
										intent.putExtra("FOLDER_UPDATE", getString(R.string.folder_update_content));
										context.startActivity(intent);
										return;
									}
								}
							}
							// Some direction codes add extras to the launch: "115" sets APP_TYPE,
							// and "110" passes a title and a web address.
							intent = new Intent();
							intent.setClassName(context,
									item.getStopId()+	"." + item.getStopName());
							if(item.getDirection().equals("115")){
								intent.putExtra("APP_TYPE", "BMFW");
							}else if(item.getDirection().equals("110")){
								intent.putExtra("title", getString(R.string.function_express_name));
								intent.putExtra("url", "http://m.kuaidi100.com/index_all.html?");
							}
							// A usage statistic is sent for every click that gets this far, even
							// when the checks below show a toast or a login dialog instead of
							// starting the activity.
							HttpUtil.getAppDevice("api/save/appStatistic.json",item.getDirection(),
											StringUtil.getDeviceId(getActivity()),
											new EmptyResponseCallback(this));
							// Code "111" only shows a toast. Code "139" needs a logged-in user:
							// checkLoggedIn shows the login dialog, and the empty branch then
							// launches nothing.
							if(item.getDirection().equals("111"))
								Toast.makeText(context, "维修驾培暂未上线", Toast.LENGTH_LONG).show();
							else if(item.getDirection().equals("139") && !checkLoggedIn()) {
							} else
								startActivity(intent);
						}
					}
				}
			}
		}

		@Override
		public void onItemClick2(View v, int index) {
			// The parent is passed as null, which is harmless because onItemClick never reads it.
			// The index stands in for both the position and the id.
			onItemClick(null, v, index, index);
		}

		@Override
        public void onReset() {
			exitEditMode();
		}

		@Override
		public Animation getShakeAnimation() {
			return createShakeAnimation();
		}

		@Override 
		public void onItemPositionChanged(View view, int position) {
			// Called after a drag. It writes the new position into the dragged tile's record, and
			// saveItemOrder later persists it.
			if(view != null)
				updateItemBadge(((Integer) view.getTag()).intValue() ,position);
		}
		/**
		 * Returns true only when the session has a user id. Otherwise it shows a confirmation
		 * dialog whose confirm button starts sign-in, and returns false.
		 */
		public boolean checkLoggedIn() {
			AppSession appSession = AppSession.getInstance();
			if (appSession.getUserId() == null) {
				DialogUtils.showConfirmDialog(getActivity(), getString(R.string.title9), getString(R.string.confirm_login),
						new SignInStartListener(this), null, getString(R.string.sure), getString(R.string.cancel));
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * A new animation is loaded for each call. fillAfter keeps the final transformation, so the
	 * tiles stay shaken until exitEditMode clears each animation.
	 */
	public Animation createShakeAnimation() {
		Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.anim);
		shakeAnimation.reset();
		shakeAnimation.setFillAfter(true);
		return shakeAnimation;
	}

    public void onViewShown() {
	}

    public void onViewHidden() {
	}

	@Override
	public void initView(View view) {
		gridView = (DraggableGridView) view.findViewById(R.id.master_gridview);
		scrollView = (MasterScrollView) view.findViewById(R.id.master_scrollView);
		deleteExplainLayout = (LinearLayout) view.findViewById(R.id.master_delete_explain_layout);
		promptView = (TextView) view.findViewById(R.id.master_collection_promt_tv);
		busTimingLayout = (FrameLayout) view.findViewById(R.id.master_bus_timing_layout);
		busTimingLayout.setOnClickListener(new BusTimingLayoutClickListener(this));
		busTimingScrollView = (BusTimingHorizontalScrollView) view.findViewById(R.id.master_bus_timing_horizontal_scrollview);
		busTimingContainer = (LinearLayout) view.findViewById(R.id.master_bus_timing_container);
		loadingBar = (ProgressBar) view.findViewById(R.id.mast_bus_timing_loading_bar);
		busTimingScrollView.setOnHorizontalScrollListener(this);
		view.findViewById(R.id.mast_bus_timing_refresh).setOnClickListener(new ReloadClickListener(this));
		personButton = (Button) view.findViewById(R.id.person);
		moreButton = (Button) view.findViewById(R.id.more);
		personButton.setOnClickListener(new ButtonClickListener());
		moreButton.setOnClickListener(new ButtonClickListener());
		GridEventListener listener = new GridEventListener();
		gridView.setOnItemLongClickListener(listener);
		gridView.setOnItemClickListener(listener);
		gridView.setOnScreenStateListener(listener);
		gridView.setOnScreenClickListener(listener);
		gridView.setGetShakeAnimationListener(listener);
		gridView.setOnRearrangeListener(listener);
		gridView.setOnTouchDownListener(touchDownListener);
		setupSecretaryView(view);
		addSecretaryView();
		countView = (TextView) view.findViewById(R.id.main_count);
		countView.setOnClickListener(new ButtonClickListener());
		countView.setText(messageCount+"");
	}
	
    /**
     * Places tiles in order of endTime: for each position k+1 from 1 to n, the first record whose
     * endTime parses to that value and whose remark is not "X" is inflated and added. For example,
     * records with endTime "2", "1" and "3" come out in the order second, first, third. Records
     * whose position is outside 1..n are skipped. The "+" tile is always added last.
     */
    public void rebuildGrid() {
		if(inflater != null){
			for (int k = 0; k < items.size(); k++) {
				for (int i = 0; i < items.size(); i++) {
					EightFieldRecord temp = items.get(i);
					if(Integer.parseInt(temp.getEndTime()) == k + 1 && !temp.getRemark().equals("X")) {
						View child = inflater.inflate(R.layout.master_list_item,null);
						TextView itemtext = (TextView) child.findViewById(R.id.master_grid_text);
						ImageView imgview = (ImageView) child.findViewById(R.id.master_grid_img);
						itemtext.setText(temp.getLineName());
						String imgurl = null;
						// Remark "A" selects the drawable "mode"+direction, and any other remark
						// selects "moded"+direction. For example, direction "110" with remark "A"
						// looks up mode110. getIdentifier returns 0 when no such drawable exists,
						// and the tile then keeps its default image.
						if ("A".equals(temp.getRemark())) {
							imgurl = "mode".concat(temp.getDirection());
						} else {
							imgurl = "moded".concat(temp.getDirection());
						}
						if (imgurl != null) {
							int dicid = getResources().getIdentifier(imgurl, "drawable",getActivity().getPackageName());
							if(dicid != 0)
								imgview.setImageResource(dicid);
						}
						Button crossIcon = (Button) child.findViewById(R.id.cross_icon);
						crossIcon.setVisibility(View.INVISIBLE);
						// The tag must be the numeric lineId, since click, drag and lookup code
						// all cast it back to an Integer.
						child.setTag(Integer.valueOf(temp.getLineId()));
						gridView.addView(child);
						break;
					}
				}
			}
			View child = inflater.inflate(R.layout.master_list_item, null);
			TextView tv1 = (TextView) child.findViewById(R.id.master_grid_text);
			tv1.setVisibility(View.INVISIBLE);
			ImageView imgview = (ImageView) child.findViewById(R.id.master_grid_img);
			imgview.setBackgroundResource(R.drawable.icon_function_plusbutton);
			Button crossIcon = (Button) child.findViewById(R.id.cross_icon);
			crossIcon.setVisibility(View.INVISIBLE);
			child.setTag(Integer.valueOf(plusItemTag));
			gridView.addView(child);
		}
	}

	public boolean isEditMode() {
		return editMode;
	}

	/**
	 * Undoes what the long press set up, on all children including the "+" tile, whose cross is
	 * checked for null. Crosses become GONE here, but rebuildGrid starts them as INVISIBLE. Both
	 * the scroll view and the activity are told that edit mode has ended.
	 */
	public void exitEditMode() {
		if (editMode) {
			for(int i=0;i<gridView.getChildCount();i++) {
				View child = gridView.getChildAt(i);
				child.clearAnimation();
				Button crossIcon= (Button) child.findViewById(R.id.cross_icon);
				if(crossIcon != null)
					crossIcon.setVisibility(View.GONE);
			}
			editMode =false;
			scrollView.setEditMode(editMode);
			editModeListener.onEditModeChanged(false);
			moreButton.setText(null);
			moreButton.setBackgroundResource(R.drawable.more);
		}
	}

    public void onViewDetached() {
	}

    public void onViewDestroyed() {
	}
	
	/**
	 * Counts stored messages for the logged-in user, or for "system" when nobody is logged in. The
	 * view is only changed when the count differs from the one shown. For example, a count of 0
	 * after the initial 1 sets the text to "0" and hides the badge.
	 */
	public void refreshMessageCount() {
		String userId = AppSession.getInstance().getUserId();
		if(userId == null) {
			userId = "system";
		}
		int count = SearchHistoryManager.getInstance().getMessageStore().getRecordCount(userId);
		Log.i("获得记录数", ""+count);
		if(count != messageCount) {
			messageCount = count;
			countView.setText(messageCount+"");
			countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
    public void onResume() {
		super.onResume();
		loadWeatherReminder();
		loadWelcomeMessage();
		collectionInfos.clear();
		if (realtimeBusEnabled && bicycleEnabled) {
			loadAllCollections();
		} else if (realtimeBusEnabled && !bicycleEnabled) {
			loadBusStations();
		} else if (!realtimeBusEnabled && bicycleEnabled) {
			loadServicePositions();
		} else {
			hideBusTiming();
		}
		refreshMessageCount();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		savedScrollX = busTimingScrollView.getScrollX();
		saveItemOrder();
	}

	public void refreshPanels() {
		loadWeatherReminder();
		hideBusTiming();
	}

	/**
	 * Saves every record, not only those that moved, so the stored endTime values always match the
	 * order in memory.
	 */
	public void saveItemOrder() {
		EightFieldRecord record ;
		for(int i=0; i<items.size(); i++) {
			record = items.get(i);
			dataManager.saveItem(record);
		}
	}

	/**
	 * Every call also empties the strip, so callers repopulate it afterwards when they show it.
	 */
	final void setBusTimingVisibility(int promptVisibility, int timingVisibility) {
		busTimingLayout.setVisibility(timingVisibility);
		promptView.setVisibility(promptVisibility);
		busTimingContainer.removeAllViews();
	}

	private void loadAllCollections() {
		loadBusStations();
	}

	final void loadServicePositions(){
		HttpUtil.getAppInfo(getActivity(), "api/collect/cllectFindAllservPos.json",
				"APP_103",
				new BicycleCollectionCallback(this));
	}

	/**
	 * An empty collection list shows the prompt and hides the strip. Otherwise the strip is
	 * rebuilt from scratch and then scrolled to its end.
	 */
	final void updateBusTiming() {
		if (collectionInfos.isEmpty()) {
			setBusTimingVisibility(View.VISIBLE, View.GONE);
		} else {
			setBusTimingVisibility(View.GONE, View.VISIBLE);
			showDeleteExplain();
			populateBusTimingItems();
			scrollBusTimingToEnd();
		}
	}

	/**
	 * Inflates one strip item per collection and tags it with its info, which later server results
	 * use to find the item. Bike entries ("ZXC") show the station name, a bike icon and count
	 * titles, with no direction arrow. Bus entries ("BUS_TYPE") show "stop--line", and the flag
	 * picks the arrow and car image: 1 or 3 selects one pair, and 2 or 4 the other. Other flag
	 * values leave the images unset.
	 */
	private void populateBusTimingItems() {
		BusAndBikeCollectionInfo info;
		View v;
		TextView stationAndLineTV;
		TextView titleTV1;
		TextView titleTV2;
		ImageView directionIV;
		ImageView carIV;

		for (Iterator<BusAndBikeCollectionInfo> iterator = collectionInfos.iterator(); iterator.hasNext();) {
			info = iterator.next();
			v = inflater.inflate(R.layout.bus_timing_item, null);
			stationAndLineTV = (TextView) v.findViewById(R.id.bus_timing_station_and_line);
			directionIV = (ImageView) v.findViewById(R.id.bus_timing_direction_img);
			carIV = (ImageView) v.findViewById(R.id.bus_timing_car_img);
			titleTV1 = (TextView) v.findViewById(R.id.bus_timing_time_and_station_title1);
			titleTV2 = (TextView) v.findViewById(R.id.bus_timing_time_and_station_title2);
			if (bikeType.equals(info.getTYPE())) {
				stationAndLineTV.setText(info.getservPosName());
				directionIV.setVisibility(View.INVISIBLE);
				carIV.setBackgroundResource(R.drawable.bike);
				titleTV1.setText(R.string.bicycle_count);
				titleTV2.setText(R.string.bicycle_space);
			} else if (busType.equals(info.getTYPE())) {
				stationAndLineTV.setText(info.getbusStaName()+ "--" + info.getbusLineName());
				titleTV1.setText(R.string.next_bus);
				titleTV2.setText(R.string.next_next_bus);
				switch (Integer.valueOf(info.getflag())) {
				case 1:
				case 3:
					directionIV.setImageResource(R.drawable.shang);
					carIV.setImageResource(R.drawable.icon_bus_timing_004);
					break;
				case 2:
				case 4:
					directionIV.setImageResource(R.drawable.xia);
					carIV.setImageResource(R.drawable.icon_bus_timing_003);
					break;
				default:break;
				}
			}
			busTimingContainer.addView(v);
			v.setTag(info);
			// If the strip is already in delete mode, new items show their delete button at once,
			// so a rebuild keeps that state.
			if (stationEditMode) {
				setItemDeleteVisible(true, v);
			}
			v.setOnLongClickListener(new EditModeLongClickListener(this));
			v.setOnClickListener(new CollectionItemClickListener(this));
		}
	}
	
	/**
	 * Shows the loading bar and asks for the pile data of this station code. The callback then
	 * hands the result to updateBikeCounts.
	 */
	private void loadBikeInfo(BusAndBikeCollectionInfo info) {
		loadingBar.setVisibility(View.VISIBLE);
		HttpUtil.getBicyclePilePosition(getActivity(), "api/bikeInfo/findBikeInfoById.json",
				info.getservPosCode(),null,
				new BicyclePilePositionCallback(this));
	}
	
	/**
	 * Synchronized because results can arrive from several requests. Only the first bike entry in
	 * the result is used for the lookup; a result with a null or empty list matches no view and is
	 * dropped.
	 */
	synchronized void updateBikeCounts(BicyclePilePositionResult result) {
		if (busTimingContainer != null) {
			boolean foundFlag = false;
			View timingItem = null;
			for (int index = 0, size = busTimingContainer.getChildCount(); index < size; index++) {
				timingItem = busTimingContainer.getChildAt(index);
				BusAndBikeCollectionInfo timingInfo = (BusAndBikeCollectionInfo) timingItem.getTag();
				if (timingInfo == null || timingInfo.getservPosCode() == null)
					continue;
				if (result.getbikeInfoList() != null && !result.getbikeInfoList().isEmpty()
						&& timingInfo.getservPosCode().equals(result.getbikeInfoList().get(0)
								.getbikeSiteId())) {
					foundFlag = true;
					break;
				}
			}
			if (!foundFlag) {
				return;
			}
			TextView countTV1 = (TextView) timingItem.findViewById(R.id.bus_timing_time_and_station_count1);
			TextView countTV2 = (TextView) timingItem.findViewById(R.id.bus_timing_time_and_station_count2);
			if(result.getsuccess() && result.getbikeInfoList() != null) {
				countTV1.setTextColor(Color.GREEN);
				countTV2.setTextColor(Color.BLUE);
				// A negative count is shown as the no-data string, and any other count is shown as
				// sent. For example, realCount "-1" shows no data, and "5" shows "5".
				if(Integer.valueOf(result.getbikeInfoList().get(0).getrealCount()) < 0) {
					countTV1.setText(R.string.no_bus_data);
				}else {
					countTV1.setText(result.getbikeInfoList().get(0).getrealCount());
				}
				if(Integer.valueOf(result.getbikeInfoList().get(0).getvacancyCount()) < 0) {
					countTV2.setText(R.string.no_bus_data);
				}else {
					countTV2.setText(result.getbikeInfoList().get(0).getvacancyCount());
				}
			} else {
				countTV1.setText(R.string.no_bus_data);
				countTV2.setText(R.string.no_bus_data);
			}
		}
	}
	
	/**
	 * Fetches all saved bus stops in one request. The callback is handed this fragment.
	 */
	private void loadBusStations() {
		HttpUtil.getUrl("api/collect/findNoPageBusSta.json", new BusAndBikeCollectionCallback(this));
	}
	
	/**
	 * The delete explanation is shown at most once per session flag: showing it clears the flag in
	 * AppSession, and tapping the layout hides it.
	 */
	private void showDeleteExplain() {
		if(AppSession.getInstance().isShowDeleteExplain()) {
			deleteExplainLayout.setVisibility(View.VISIBLE);
			deleteExplainLayout.setClickable(true);
			deleteExplainLayout.setOnClickListener(new HideViewClickListener(this));
			AppSession.getInstance().setShowDeleteExplain(false);
		}
	}
	
	/**
	 * Shows or hides the delete button on every current strip item. The parameter shadows the
	 * stationEditMode field, which this method does not change.
	 */
	void setBusTimingEditMode(boolean stationEditMode) {
		if (busTimingContainer != null) {
			for (int index = 0, size = busTimingContainer.getChildCount(); index < size; index++) {
				View timingView = busTimingContainer.getChildAt(index);
				setItemDeleteVisible(stationEditMode, timingView);
			}
		}
	}
	
	/**
	 * The delete button takes over its item's info tag, and its listener holds the item view, so
	 * the delete request knows both the record and the view to remove.
	 */
	private void setItemDeleteVisible(boolean visible, View timingView) {
		Button deleteBtn = (Button) timingView.findViewById(R.id.bus_timing_station_delete);
		if (visible) {
			deleteBtn.setVisibility(View.VISIBLE);
			deleteBtn.setTag(timingView.getTag());
			deleteBtn.setOnClickListener(new CollectionItemActionListener(this, timingView));
		} else {
			deleteBtn.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Bus stops are deleted by their collected stop id, with the loading bar shown. Bike stations
	 * are deleted by their collected position id. Each callback gets the item view, so that a
	 * successful delete can remove it.
	 */
	void deleteCollection(BusAndBikeCollectionInfo info, View target) {
		if (info.getTYPE().equals(busType)) {
			loadingBar.setVisibility(View.VISIBLE);
			HttpUtil.getCollectedStation("api/collect/deleteBusSta.json",
					info.getcoltStaId(), new ServerResultRefreshCallback(
							this, target));
		} else if (info.getTYPE().equals(bikeType)) {
			HttpUtil.getCollectedServPos(getActivity(),"api/collect/deleteServPos.json",
					info.getcoltServPosId(),null,
					new ServerResultRefreshWithViewCallback(this, target));
		}
	}

	/**
	 * When the last item goes, the strip is hidden, the empty prompt comes back and delete mode is
	 * turned off, so that the next strip starts without delete buttons.
	 */
	void removeBusTimingItem(View view) {
		busTimingContainer.removeView(view);
		if (busTimingContainer.getChildCount() == 0) {
			busTimingLayout.setVisibility(View.GONE);
			promptView.setVisibility(View.VISIBLE);
			stationEditMode = false;
		}
	}

	/**
	 * The null check lets this run before initView has found the views. The delete explanation is
	 * hidden together with the strip.
	 */
	private void hideBusTiming() {
		if (busTimingLayout != null) {
			busTimingLayout.setVisibility(View.GONE);
			promptView.setVisibility(View.VISIBLE);
			if(deleteExplainLayout.getVisibility() == View.VISIBLE)
				deleteExplainLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Sends the line, stop, station rank and direction flag of one saved stop. The rank and flag
	 * strings are parsed as ints here.
	 */
	private void loadBusTiming(BusAndBikeCollectionInfo tempInfo) {
		loadingBar.setVisibility(View.VISIBLE);

		HttpUtil.getRealTimeDuraInfo(new RealTimeDuraInfoParameters(
				tempInfo.getbusLineName(), tempInfo.getbusLineId(),
				tempInfo.getstationId(), tempInfo.getbusStaName(),
				Integer.parseInt(tempInfo.getstrank()), Integer
						.parseInt(tempInfo.getflag())),
				new RealTimeDuraInfoCallback(this));
	}

	/**
	 * Synchronized, like the bike update, because timing replies can arrive from several requests.
	 * The result is matched to a strip item by line name and stop name, both compared without
	 * case, and by station rank. If no item matches, for example because it was deleted in the
	 * meantime, the result is dropped.
	 */
	synchronized void updateBusTimings(RealTimeDuraInfoResult result) {
		if (busTimingContainer != null) {
			boolean foundFlag = false;
			View timingItem = null;
			for (int index = 0, size = busTimingContainer.getChildCount(); index < size; index++) {
				timingItem = busTimingContainer.getChildAt(index);
				BusAndBikeCollectionInfo timingInfo = (BusAndBikeCollectionInfo) timingItem
						.getTag();
				if (timingInfo == null || timingInfo.getbusLineName() == null)
					continue;
				if (result.getbusLineName().equalsIgnoreCase(
						timingInfo.getbusLineName())
						&& result.getStationName().equalsIgnoreCase(
								timingInfo.getbusStaName())
						&& (Integer.valueOf(result.getstrank()) == Integer
								.valueOf(timingInfo.getstrank()))) {
					foundFlag = true;
					break;
				}
			}
			if (!foundFlag)
				return;

			View stationIV = timingItem.findViewById(R.id.bus_timing_time_and_station_ll2);
			stationIV.setVisibility(View.INVISIBLE);
			TextView countTV1 = (TextView) timingItem.findViewById(R.id.bus_timing_time_and_station_count1);
			TextView countTV2 = (TextView) timingItem.findViewById(R.id.bus_timing_time_and_station_count2);
			ArrayList<RealTimeDuraInfo> duras = result.getDuras();
			// One arrival fills the first line, and the second line gets the no-data text from
			// formatDuration(null, false). Two or more arrivals fill both lines from the first two
			// entries. A failed or empty reply puts the timing no-data text on both lines.
			if (result.getSuccess() && duras != null && duras.size() > 0) {
				if (duras.size() == 1) {
					countTV1.setText(formatDuration(duras.get(0), true));
					countTV2.setText(formatDuration(null, false));
				} else {
					countTV1.setText(formatDuration(duras.get(0), true));
					countTV2.setText(formatDuration(duras.get(1), false));
				}
			} else {
				countTV1.setText(getString(R.string.no_bus_timing_data));
				countTV2.setText(getString(R.string.no_bus_timing_data));
			}
			// When the first line still shows the timing no-data text, as it does after the
			// failure branch, it is replaced by the next scheduled departure time if the server
			// sent one other than "-1".
			if(countTV1.getText().toString().equals(getString(R.string.no_bus_timing_data))) {
				if(result.getNextPlanTime() != null && !"-1".equals(result.getNextPlanTime())) {
					countTV1.setText(result.getNextPlanTime()+"发车");
				} else
					countTV1.setText(getString(R.string.no_bus_timing_data));
			}
		}
	}
	
	/**
	 * A negative station count means only a time is known, and a time of -1 means none is known.
	 * For example, 3 stations with 150 seconds gives 3 + stop + ", " + prompt + 2 + minute. 3
	 * stations with -1 gives only 3 + stop. A null entry gives the no-data string. The first flag
	 * does not affect the text.
	 */
	private String formatDuration(RealTimeDuraInfo dura, boolean first) {
		StringBuilder builder2 = new StringBuilder();
		if (dura == null) {
			builder2.append(getString(R.string.no_bus_data));
		} else {
			if (dura.getStations() < 0) {
				if (dura.getDura() != -1) {
					builder2.append(getString(R.string.taxi_cost_prompt5)
							+ toMinutes(dura.getDura())
							+ getString(R.string.minute));
				} else {
					builder2.append(getString(R.string.no_bus_data));
				}
			} else if (dura.getStations() >= 0) {
				if (dura.getDura() != -1) {
					builder2.append(dura.getStations()
							+ getString(R.string.stop)
							+ ", "
							+ getString(R.string.taxi_cost_prompt5)
							+ toMinutes(dura.getDura())
							+ getString(R.string.minute));
				} else {
					builder2.append(dura.getStations()
							+ getString(R.string.stop));
				}
			}
		}
		return builder2.toString();
	}

	/**
	 * @param duration
	 *            the duration in seconds
	 * @return minutes, less than 1 minute will become 1
	 */
	private int toMinutes(int duration) {
		// Whole minutes are truncated, and only durations under a minute round up. For example, 45
		// gives 1, 150 gives 2, and 0 gives 0.
		if (duration / 60 == 0 && duration % 60 != 0)
			return 1;
		return duration / 60;
	}

	private void loadWeatherReminder() {
		// Weather is only requested while the assistant pager shows its first page.
		if (secretaryPager.getPagerViewIndex() == 0) {
			MainPageReminderInfoRequestParameters parameters = new MainPageReminderInfoRequestParameters();
			parameters.setInterfaceAddress("weather4taicang.json");
			HttpUtil.getMainPageReminderInfo(parameters,new MainPageReminderCallback(this));
		}
	}

	private void loadWelcomeMessage() {
		HttpUtil.getSystemNotice("api/getWelcomeMsgByRes.json", new SystemNoticeCallback(this));
	}
	/**
	 * Fills the assistant page's weather views. The temperature is left unchanged when the
	 * reminder has none, and the weather and warning texts go through toDisplayText.
	 */
	void updateWeather(MainPageReminderInfo mainPageReminderInfo) {
		TextView temperatureTV = (TextView) secretaryView.findViewById(R.id.sec_temperature);
		TextView weatherTV = (TextView) secretaryView.findViewById(R.id.sec_weather);
		TextView detailTV = (TextView) secretaryView.findViewById(R.id.sec_weather_detail);
		if (mainPageReminderInfo.gettemperature() != null) {
			temperatureTV.setText(mainPageReminderInfo.gettemperature());
		}
		mainPageReminderInfo.getpm25();
		weatherTV
				.setText(StringUtil.toDisplayText(mainPageReminderInfo.getWeather()));
		detailTV.setText(StringUtil.toDisplayText(mainPageReminderInfo.getWarn()));
	}

	private void setupSecretaryView(View view) {
		// The pager is created in code and is one quarter of the screen height high. For example,
		// a 1920-pixel-tall display gives a 480-pixel pager. The container also reports
		// touch-downs to the activity.
		SecAndADLinearLayoutView layout = (SecAndADLinearLayoutView) view.findViewById(R.id.master_add_sec_linearlayout);
		layout.setOnTouchDownListener(touchDownListener);
		secretaryPager = new AdPagerFrameworkView(context, null);
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		secretaryPager.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, dm.heightPixels / 4));
		layout.addView(secretaryPager);
	}

	/**
	 * Adds the assistant view as a pager page. Tapping it opens the assistant.
	 */
	private void addSecretaryView() {
		if (secretaryView != null) {
			// 点击小秘书面板打开出行小秘书
			secretaryView.setOnClickListener(new SecretaryOpenListener());
			secretaryViews.add(secretaryView);
			secretaryPager.setPages(secretaryViews);
		}
	}
	
	private void scrollBusTimingToEnd() {
		// delay scroll until all timing items are added to the view container and laid out on the screen
		busTimingScrollView.post(new AutoScrollRunnable(this));
	}
	
	@Override
	public void onRangeChanged(int from, int to) {
		startIndex = findChildIndexAt(from, 0);
		endIndex = findChildIndexAt(to, 0);
		refreshBusTimingRange(startIndex, endIndex);
	}
	
	/**
	 * Returns the first child whose hit rectangle contains the point, or -1 when the point falls
	 * in a gap or beyond the last child.
	 */
	private int findChildIndexAt(int x, int y) {
		View child = null;
		for (int index = 0, size = busTimingContainer.getChildCount(); index < size; index++) {
			child = busTimingContainer.getChildAt(index);
			child.getHitRect(hitRect);
			if (hitRect.contains(x, y))
				return index;
		}
		return -1;
	}
	
	/**
	 * Clamps the range before loading. A negative start becomes 0, and an end that is -1 or past
	 * the last child becomes the last index. For example, with 5 items a start of -1 and an end of
	 * 7 load items 0 to 4. An empty strip gives an end of -1, and nothing is loaded.
	 */
	public void refreshBusTimingRange(int startIndex, int endIndex) {
		if (startIndex < 0)
			startIndex = 0;
		if (endIndex >= busTimingContainer.getChildCount())
			endIndex = busTimingContainer.getChildCount() - 1;
		else if (endIndex < 0)
			endIndex = busTimingContainer.getChildCount() - 1;
		for (int i = startIndex; i <= endIndex; i++) {
			loadTimingForChild(i);
		}
	}
	
	/**
	 * Each item's info tag decides the request: bus stops ask for arrival timing, and bike
	 * stations ask for pile counts. Items of other types are skipped.
	 */
	private void loadTimingForChild(int index) {
		View timingView = busTimingContainer.getChildAt(index);
		BusAndBikeCollectionInfo timingInfo = (BusAndBikeCollectionInfo) timingView.getTag();
		if (timingInfo.getTYPE().equals(busType)) {
			loadBusTiming(timingInfo);
		} else if (timingInfo.getTYPE().equals(bikeType)) {
			loadBikeInfo(timingInfo);
		}
	}
}
