/*
 * Shows a sectioned city picker made of the recent choices, then the hot cities, then all cities,
 * joined in that order into one list. Headers and the letter index depend on equal initials being
 * next to each other in that list. Package helpers for scrolling, search and back read its
 * package-private fields directly. A choice from either the main list or the search list goes
 * through selectCity. selectCity updates and saves the recent list, returns the name in the result
 * intent and finishes the activity. Subclasses can shrink the list through filterCities and add
 * result data through putResultExtras.
 */
package com.welvitor.tct.citylist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.data.CityDataStore;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.view.MyLetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityList extends BaseActivity {

	private ListView cityListView;
	private MyLetterListView letterListView;
	private BaseAdapter cityAdapter;
	private HashMap<String, Integer> alphaIndex;
	private String[] alphaLetters;
	CityDataStore cityStore;
	
	/**
	 * After onCreate this is never null, so selectCity can always add to it.
	 */
	ArrayList<CityInfo> recentCities;
	ArrayList<CityInfo> cities;
	/**
	 * The search adapter is bound to this same list object, which SearchTextWatcher clears and
	 * refills in place.
	 */
	ArrayList<String> searchResults;
	ArrayAdapter<String> searchAdapter;
	TextView alphaTextView;
	ListView searchListView;
	/**
	 * Position where the current header section last began, written by AlphaScrollListener.
	 */
	int lastSection;
	
	private EditText searchEditText = null;
	private TextWatcher textWatcher = new SearchTextWatcher(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.city_list);
		cityStore = SearchHistoryManager.getInstance().getCityDataStore();
		// Clears the store's change flag each time the picker opens.
		cityStore.cityChanged = false;
		
		searchEditText = (EditText)findViewById(R.id.city_editText);
		searchEditText.addTextChangedListener(textWatcher);
		
		TextView leftView = (TextView) findViewById(R.id.app_left_textview);
		TextView centerView = (TextView) findViewById(R.id.app_title_textview);
		centerView.setText(getString(R.string.title6));
		alphaTextView = (TextView) findViewById(R.id.city_alpha);
		searchListView = (ListView) findViewById(R.id.cityList_searchlist);
		
		leftView.setOnClickListener(new BackClickListener(this));
		cityListView = (ListView)findViewById(R.id.city_list);
		letterListView = (MyLetterListView)findViewById(R.id.cityLetterListView);
		letterListView.setOnTouchingLetterChangedListener(new LetterChangedListener());
		alphaIndex = new HashMap<String, Integer>();
		cityListView.setOnItemClickListener(new ItemClickListener());
		
		recentCities = cityStore.getRecentCities();
		cities = new ArrayList<CityInfo>();
		// Recent cities go first. When the store has none, an empty list takes their place so
		// later additions work.
		if(recentCities != null){
			cities.addAll(recentCities);
		}else{
			recentCities = new ArrayList<CityInfo>();
		}
		// The store is loaded before its hot and full lists are read.
		cityStore.loadCities();
		cities.addAll(cityStore.getHotCities());
		cities.addAll(cityStore.getAllCities());
		// Filtering runs before the adapter and the search names are built, so both see the
		// filtered list.
		filterCities(cities);
		
		showCities(cities);
		searchResults = new ArrayList<String>();
		// Each name is added once, even when a city appears both among recent and hot cities.
		for(CityInfo city : cities){
			if(!searchResults.contains(city.getName())){
				searchResults.add(city.getName());
			}
		}
		searchAdapter = new ArrayAdapter<String>(this, R.layout.activity_city_search_list_item, searchResults);
		searchListView.setAdapter(searchAdapter);
		searchListView.setOnItemClickListener(new SearchItemClickListener(this));
		
		cityListView.setOnScrollListener(new AlphaScrollListener(this));
		
	}
	

	private void showCities(List<CityInfo> cities){
		if(cities != null){
			cityAdapter = new CityAdapter(this, cities);
			cityListView.setAdapter(cityAdapter);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, the recent list is saved and the activity finished, and the key event still
		// goes to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(recentCities != null){
				cityStore.saveRecentCities(recentCities);
			}
			CityList.this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	

	/**
	 * Every char value is 0 or more, so only the upper bound decides the result.
	 */
	boolean isLatin1(char c){
		if(c >= 0 && c <= 255){
			return true;
		}else{
			return false;
		}
	}

	// Keeps at most five recent cities, most recent first, then returns the chosen name
	void selectCity(CityInfo info){
		boolean exists = false;
		int existIndex = 0;
		for(int i =0 ;i < recentCities.size(); i++){
			// Cities are matched by name, not by object.
			if(recentCities.get(i).getName().equals(info.getName())){
				exists = true;
				existIndex = i;
				break;
			}
		}
		if(recentCities.size() < 5){
			if(exists){
				recentCities.remove(existIndex);
				recentCities.add(0, info);
			}else{
				recentCities.add(0, info);
			}
		}else{
			if(exists){
				recentCities.remove(existIndex);
				recentCities.add(0, info);
			}else{
				recentCities.remove(4);
				recentCities.add(0, info);
			}
		}
		cityStore.saveRecentCities(recentCities);
		Intent data = new Intent();
		data.putExtra("city_name", info.getName());
		// Subclass extras are added after the name, on the same intent.
		putResultExtras(data, info);
		setResult(Activity.RESULT_OK, data);
		finish();
	}
	/**
	 * Lets a picker built on this list drop the cities it cannot use; this list keeps them all.
	 */
	protected void filterCities(ArrayList<CityInfo> cities) {
	}

	/**
	 * Lets a picker built on this list return more than the city name.
	 */
	protected void putResultExtras(Intent data, CityInfo info) {
	}

	class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Positions map straight into the combined cities list held by the adapter.
			CityInfo info = (CityInfo)cityListView.getAdapter().getItem(position);
			selectCity(info);
		}
	}
	
	
	private class LetterChangedListener implements MyLetterListView.OnTouchingLetterChangedListener{
		@Override
		public void onTouchingLetterChanged(String s) {
			// Letters with no matching city are ignored.
			if(alphaIndex.get(s) != null){
				int position = alphaIndex.get(s);
				cityListView.setSelection(position);
			}
		}
	}
	
	private class CityAdapter extends BaseAdapter{
		private LayoutInflater inflater;
		private List<CityInfo> cities;
		
		public CityAdapter(Context context, List<CityInfo> cities){
			inflater = LayoutInflater.from(context);
			this.cities = cities;
			// Building the adapter rebuilds the outer alphaIndex and alphaLetters. Each initial
			// maps to where its run starts, and a later run of the same initial overwrites an
			// earlier one. For example, initials [X,X,Y,A,A,B] give X→0, Y→2, A→3, B→5.
			// alphaLetters holds the initial at those positions and null everywhere else.
			alphaIndex = new HashMap<String, Integer>();
			alphaLetters = new String[cities.size()];
			for(int i = 0; i < cities.size(); i++){
				String this_city = cities.get(i).getInitial();
				String last_city = (i-1>=0) ? cities.get(i-1).getInitial() :" ";
				if(!last_city.equals(this_city)){
					String initial = cities.get(i).getInitial();
					alphaIndex.put(initial, i);
					alphaLetters[i] = initial;
				}
			}
		}

		@Override
		public int getCount() {
			return cities.size();
		}

		@Override
		public Object getItem(int position) {
			return cities.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder =null;
			if(convertView == null){
				convertView = inflater.inflate(R.layout.activity_city_list_item, null);
				holder = new ViewHolder();
				holder.alphaView = (TextView)convertView.findViewById(R.id.alpha);
				holder.nameView = (TextView) convertView.findViewById(R.id.name);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}

			holder.nameView.setText(cities.get(position).getName());
			String this_city = cities.get(position).getInitial();
			String last_city = (position-1>=0) ? cities.get(position-1).getInitial() :" ";
			// The header shows only on the first row of a run of equal initials, the same rule
			// used by the constructor and the scroll listener.
			if(!last_city.equals(this_city)){
				holder.alphaView.setVisibility(View.VISIBLE);
				if("热".equals(this_city)){
					holder.alphaView.setText("热门城市");
				}else if("历".equals(this_city)){
					holder.alphaView.setText("历史选择");
				}else{
					holder.alphaView.setText(this_city);
				}
			}else{
				// Recycled rows must have their header hidden, or a stale header would show.
				holder.alphaView.setVisibility(View.GONE);
			}
			return convertView;
		}
		
		private class ViewHolder{
			TextView alphaView;
			TextView nameView;
		}
	}


	/**
	 * These BaseActivity hooks are left empty, because all setup happens in onCreate.
	 */
	public void onSetupData() {
		
	}


	public void onSetupListeners() {
		
	}


	public void onSaveState() {
		
	}


	public void onRestoreState() {
		
	}


	public void onPauseCleanup() {
		
	}


	@Override
	public void initView(View view) {
		
	}
}
