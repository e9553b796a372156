/*
 * Collects a departure city, an arrival city and a date for a flight query, then starts
 * FlightQueryContent with them. initView builds three tappable rows from one item layout: two in
 * the city container and one in the date container. Row taps go to TimeItemClickListener, which
 * opens the city list for result or shows the DatePickerPopup. Picked cities come back through
 * onActivityResult, which writes the name into the row and keeps the code in a field. The search
 * button reads the rows back, validates them and packs the bundle.
 */
package com.welvitor.tct.flightQuery.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.flightQuery.FlightQueryContent;
import com.welvitor.tct.util.view.date.DatePickerPopup;

public class TimeFragment extends BaseFragment implements
		android.view.View.OnClickListener {

	/**
	 * Row tags that TimeItemClickListener reads to tell the start city, end city and date rows
	 * apart; the three values must differ.
	 */
	int startCityTag = 17;
	int endCityTag = 34;
	int dateTag = 51;

	private LinearLayout cityLayout;
	private LinearLayout dateLayout;
	/**
	 * These must equal the literals 1 and 2 that TimeItemClickListener passes to
	 * startActivityForResult, or picked cities are ignored.
	 */
	private final int startCityRequestCode = 1;
	private final int endCityRequestCode = 2;
	/**
	 * departCode starts preset, paired with the preset start city text set in initView, so a
	 * search can run without opening the start city list. arrivalCode stays null until an end city
	 * is picked.
	 */
	private String departCode = "SHA",arrivalCode=null;

	public TimeFragment() {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.flightquery_time_fragment, container, false);
		// init view
		this.initView(v);

		// initWidgets must run after initView, because the DatePickerPopup is bound to the date
		// row's text view, which only exists once addItem has run.
		initWidgets();

		return v;
	}

	@Override
	public void onResume() {
		
		super.onResume();
	}

	public void initData() {
	}

	public void updateData() {
		
	}

	public void updateView() {
		
	}

	final TextView getDateView(){
		return (TextView) dateLayout.getChildAt(0).findViewById(
				R.id.item_textview2);
	}
	/**
	 * Index 0 is the start city row and 1 the end city row, following the order of the addItem
	 * calls in initView.
	 */
	private TextView getCityView(int i){
		return (TextView) cityLayout.getChildAt(i).findViewById(
				R.id.item_textview2);
	}
	DatePickerPopup dateHelper;
	public void initWidgets() {
		dateHelper = new DatePickerPopup(getActivity(), getDateView());
	}

	public void clearData() {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == startCityRequestCode) {
			if (resultCode == android.app.Activity.RESULT_OK) {
				// set text data for the start city text view
				if (data != null) {
					getCityView(0).setText(data.getStringExtra("city_name"));
					departCode = data.getStringExtra("city_code");
				}
			}
		} else if (requestCode == endCityRequestCode) {
			if (resultCode == android.app.Activity.RESULT_OK) {
				// set text data for the end city text view
				if (data != null) {
						getCityView(1).setText(data.getStringExtra("city_name"));
						arrivalCode = data.getStringExtra("city_code");
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDetach() {
		
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
	
		super.onDestroyView();
	}

	/**
	 * Returns true only if all three texts are non-empty. For example, a picked start city and
	 * date with no end city returns false and shows the select end city toast.
	 */
	public boolean validateInput(String c1,String c2,String date){
		if(!"".equals(c1) && !"".equals(c2) && !"".equals(date))
			return true;
		else{
			Toast.makeText(getActivity(), R.string.select_end_city, Toast.LENGTH_SHORT).show(); return false;
		}
	}
	@Override
	public void initView(View view) {

		view.findViewById(R.id.flightquery_time_search_btn)
				.setOnClickListener(this);
		cityLayout = (LinearLayout) view.findViewById(R.id.flightquery_time_ll1);
		dateLayout = (LinearLayout) view.findViewById(R.id.flightquery_time_ll2);
		addItem(cityLayout,R.drawable.icon_daily_005, R.string.start_city,"上海",R.string.click_select,startCityTag);
		addItem(cityLayout,R.drawable.icon_daily_006, R.string.end_city,null,R.string.click_select,endCityTag);
		addItem(dateLayout,R.drawable.icon_daily_009, R.string.start_date,null,0,dateTag);
	}

	private void addItem(LinearLayout container,int iconId,int captionId,String defaultText,int hintId,int _tag){
		// Each row hides item_lls, shows the guide arrow and uses item_textview2 as its value
		// field, which the getters read back later; a hint id of 0 means no hint.
		View item = LayoutInflater.from(getActivity()).inflate(R.layout.one_item_style1, null);
		item.findViewById(R.id.item_lls).setVisibility(View.GONE);
		item.findViewById(R.id.item_img1).setBackgroundResource(iconId);
		((TextView)item.findViewById(R.id.item_textview1)).setText(captionId);
		if(defaultText!=null)
			((TextView)item.findViewById(R.id.item_textview2)).setText(defaultText);
		if(hintId!=0)
			((TextView)item.findViewById(R.id.item_textview2)).setHint(hintId);
		((TextView)item.findViewById(R.id.item_textview2)).setTextColor(Color.BLACK);
		item.findViewById(R.id.item_guide_img).setVisibility(View.VISIBLE);
		item.setTag(_tag);
		item.setOnClickListener(new TimeItemClickListener(this));
		container.addView(item);
	}
	// handles the search button; the items use TimeItemClickListener
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.flightquery_time_search_btn:
			String c1 = getCityView(0).getText().toString();
			String date = getDateView().getText().toString();
			String c2 = getCityView(1).getText().toString();
			if(validateInput(c1,c2,date)){
				Bundle bundle = new Bundle();
				bundle.putString("departcity", c1);
				bundle.putString("arrivalcity", c2);
				bundle.putString("departcode", departCode);
				bundle.putString("arrivalcode", arrivalCode);
				// Keeps the first ten characters of the date text, so that text must be at least
				// ten characters long when search runs.
				bundle.putString("selected_date", getDateView().getText().toString().substring(0, 10));
				bundle.putString("now_date", dateHelper.getToday());
			
				// start the FlightQueryContent Activity
				Intent i = new Intent(getActivity(), FlightQueryContent.class);
				i.putExtras(bundle);
				startActivity(i);
			}
			break;
		}
	}

}
