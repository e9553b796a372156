/*
 * Shows a list of airport buses. The view holds a ListView backed by a BusAdapter that starts
 * empty. A request is then sent, and its BusInfoCallback fills the adapter and hides the progress
 * indicator. A tap on a row goes to BusItemClickListener. The host activity must implement
 * ProgressViewListener, and adapter and progressListener are package-visible so the callback can
 * reach them.
 */
package com.welvitor.tct.flightQuery.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.flightQuery.adapter.BusAdapter;
import com.welvitor.tct.util.http.HttpUtil;

public class BusFragment extends BaseFragment {

	private ListView listView;
	ProgressViewListener progressListener;
	 BusAdapter adapter;
	
	public BusFragment() {
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try{
			// Attach fails with a ClassCastException if the host activity lacks
			// ProgressViewListener, so the later show and hide calls can rely on it.
			progressListener = (ProgressViewListener) activity;
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString() + "must implement progressViewListener");
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.flightquery_bus_layout, container,false);
			listView =  (ListView) v.findViewById(R.id.flightquery_list_bus);
			// Widgets go first so the adapter exists before the request started in initData can
			// return and call setData on it.
			initWidgets();
			initData();
			return v;
	}
	@Override
	public void initView(View view) {
		
		
	}
	public void initData() {
		// get the data
		loadBuses();
		
	}
	public void updateData() {
		
		
	}
	public void updateView() {
		
		
	}
	public void initWidgets() {
		
		adapter = new BusAdapter(getActivity(),null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new BusItemClickListener(this));
	}
	public void clearData() {
		
		
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	
	private void loadBuses(){
		if(progressListener!=null)
			progressListener.showProgress();
		HttpUtil.getFlightBus(getActivity(), "api/findAirportBus/AirportBusIno.json", new BusInfoCallback(this));
	}
	
	

}
