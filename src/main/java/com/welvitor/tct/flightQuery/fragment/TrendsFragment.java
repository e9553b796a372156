/*
 * Shows flight trends in an expandable list, with a direction switch and a city picker. onAttach
 * creates the empty TrendsAdapter, onCreateView finds the views and stamps today's date, and
 * onActivityCreated wires the adapter, the one-open-group listener and the MyChoose listener.
 * loadTrends runs on a direction change or a new city. It sends a request whose
 * TrendsScheduleCallback fills the adapter and the count text. The callback and the listeners
 * reach the package-visible fields directly.
 */
package com.welvitor.tct.flightQuery.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.flightQuery.adapter.TrendsAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.FlightQueryTrendsRequestParameters;
import com.welvitor.tct.util.view.MyChoose;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("SimpleDateFormat")
public class TrendsFragment extends BaseFragment {

	ExpandableListView expandableList;
	TrendsAdapter adapter;
	private TextView timeView;
	 TextView countView;
	 TextView stationView;
	private TextView spinnerView;
	
	private MyChoose chooseView;
	private boolean initialized;
	private String departType = "d", arriveType = "a";
	boolean isArrival;
	ProgressViewListener progressListener;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			progressListener = (ProgressViewListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement progressViewListener");
		}
		// The adapter is made here, before any view exists, so it is ready when initData binds it;
		// isArrival false is the starting direction.
		isArrival =  false;
		initialized = true;
		adapter = new TrendsAdapter(getActivity(),null);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.flightquery_trends_layout,null);
		expandableList = (ExpandableListView) v.findViewById(R.id.expandableListView);
		timeView = (TextView) v.findViewById(R.id.flight_trends_time);
		countView = (TextView) v.findViewById(R.id.flight_trends_count);
		stationView = (TextView) v
				.findViewById(R.id.flight_trends_station);
		spinnerView = (TextView) v.findViewById(R.id.flight_trends_spinner);
		chooseView = (MyChoose) v.findViewById(R.id.radio);
		chooseView.setTitles(getString(R.string.flightqueryinfo_start), getString(R.string.flightqueryinfo_end));
		spinnerView.setOnClickListener(new TrendsCityClickListener(this));
		// The label shows today's date as year, month and day separated by slashes.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");//设置日期格式
		String	date = sdf.format(Calendar.getInstance().getTime());
		timeView.setText(date);
		return v;
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// try fetch data
		if (requestCode == 85) {
			// -1 is the value of Activity.RESULT_OK.
			if (resultCode == -1) {
				// set text data for the city text view
				if (data != null ) {
					spinnerView.setText(data.getStringExtra("city_name"));
					// The city name goes into the text and the code into the tag; loadTrends sends
					// both as tag, then a comma, then text.
					spinnerView.setTag(data.getStringExtra("city_code"));
					// fetch trends data
					loadTrends();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initData runs here, after onCreateView, because it uses expandableList and chooseView,
		// which are found there.
		initData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
	
	}
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void initView(View view){
		
	}
	public void initData() {
		// get the data here
		// init adapter
		expandableList.setAdapter(adapter);
		// set style
		expandableList.setGroupIndicator(null);
		expandableList.setDivider(null);
		expandableList.setOnGroupExpandListener(new TrendsGroupExpandListener(this));
		
		chooseView.setChooseListener(choiceListener, 0);
	}
	MyChoose.ChooseListener choiceListener = new TrendsChooseListener(this);
	public void updateData() {
		
		
	}
	public void updateView() {
		
		
	}
	public void initWidgets() {
		
		
	}
	public void clearData() {
		
		
	}
	@Override
	public void onStop() {
		super.onStop();
	}	
	
	final void loadTrends(){
		progressListener.showProgress();
		FlightQueryTrendsRequestParameters param;
		// An empty city text means no city is chosen, and the by-type endpoint is called with no
		// city. Otherwise the city endpoint gets the tag and the name joined by a comma, so tag X
		// and text Y give X,Y.
		String cityIdString = (String) spinnerView.getText().toString();
		if("".equals(cityIdString))
			cityIdString = null; 
		
		if(cityIdString==null){
			// isArrival true sends departType d, and false sends arriveType a.
			param = new FlightQueryTrendsRequestParameters("api/appDynamicFlight4Tc/findInOutPortByType4Tc.json",isArrival?departType:arriveType, null);
		}
		else{
			param = new FlightQueryTrendsRequestParameters("api/appDynamicFlight4Tc/findInOutPortInfo4Tc.json",isArrival?departType:arriveType, spinnerView.getTag()+","+cityIdString);
		}
		HttpUtil.getFlightTrends(getActivity(),param,new TrendsScheduleCallback(this));
	}

}
