/*
 * Fragment for finding a bus line by name, where an edit field switches the screen between a
 * history list and a result list. Searches go out over HTTP, and their callback fills lineList.
 * The history of chosen lines is loaded from a store on each resume and saved back on pause.
 * Clicks on either list pass through addHistory before the live bus screen opens. The helper
 * listener classes reach back into the package-private fields here.
 */
package com.welvitor.tct.bus;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.BusLineListParameters;
import com.welvitor.tct.util.http.resultobj.BusLineListInfo;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.bus.model.BusTripNames;

import java.util.ArrayList;

public class LineQueryFragment extends BaseFragment {
	/**
	 * Created in onAttach, which runs before onCreateView, so it exists when initView hands it to
	 * resultView.
	 */
	ArrayList<BusLineListInfo> lineList;
	
	private Button queryButton;
	private LinearLayout queryArea;
	EditTextBlueWithDel lineEdit;

	private com.welvitor.tct.bus.view.HistoryRecordView historyView;

	com.welvitor.tct.bus.view.LineResultView resultView;
	/**
	 * Copy of the loaded history that LineHistoryClickListener indexes by position; savedHistory
	 * is the list addHistory edits and onPause saves.
	 */
	ArrayList<BusTripNames> historyRecords;
	private ArrayList<BusTripNames> savedHistory;
	private com.welvitor.tct.util.data.HistoryStore historyStore;
	ProgressViewListener callback;
	
	private View.OnClickListener clickListener = new LineQueryClickListener(this);

	/**
	 * Given updateQueryState to run, the same method the query button triggers.
	 */
	private TextWatcher textWatcher = new SearchTextWatcher(this::updateQueryState);
	
  private AdapterView.OnItemClickListener historyItemClickListener = new LineHistoryClickListener(this);
  
  private AdapterView.OnItemClickListener resultItemClickListener = new LineResultClickListener(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		lineList = new ArrayList<>();
		historyStore = com.welvitor.tct.util.data.SearchHistoryManager.getInstance().getTripHistoryStore();
		// The hosting activity must implement ProgressViewListener, or this cast throws
		// ClassCastException.
		callback = (ProgressViewListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.busquery_line_layout, null);
		initView(rootView);
		return rootView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		// Reloaded on each resume, so a line chosen just before opening the live bus screen, saved
		// in onPause, appears on return.
		loadHistory();
		historyView.setHistory(savedHistory, historyItemClickListener, getString(R.string.busquery_history_record));
		super.onResume();
	}

	@Override
	public void onPause() {
		historyStore.saveHistory(savedHistory);
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void onLoad() {
		
	}

	public void onUnload() {
	}

	/**
	 * A null result from the store counts as no history and leaves both lists empty; the store is
	 * closed after every load.
	 */
	public void loadHistory() {
		savedHistory = historyStore.loadHistory();
		historyRecords = new ArrayList<>();
		if (savedHistory != null)
			historyRecords.addAll(savedHistory);
		else {
			savedHistory = new ArrayList<>();
		}
		historyStore.close();
	}

	public void onVisible() {

	}

	public void onInvisible() {

	}

	/** Shows the history list for an empty keyword, otherwise the search results. */
	final void updateQueryState() {
		// Only an exactly empty string counts as empty, so a keyword made of spaces still starts a
		// search.
		if ("".equals(lineEdit.getEditTextString())) {
			resultView.setVisible(false);
			historyView.setVisible(true);
		}
		else {
			historyView.setVisible(false);
			resultView.setVisible(true);
			searchLines();
		}
	}
	
	final void searchLines() {
		// Shows the host's progress indicator, then sends the current text as the keyword; results
		// arrive later in BusLineListCallback.
		callback.showProgress();
		HttpUtil.getBusLineList(new BusLineListParameters(lineEdit.getEditTextString()), new BusLineListCallback(this));
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		HttpUtil.enableCookies(getActivity());
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/** Moves the entry to the top of the history, keeping at most 10 records. */
	final void addHistory(BusTripNames paramBusTripNames) {
		boolean alreadyHave = false;
		int alreadyHavePosition = 0;
		for (int i = 0; i < savedHistory.size(); i++) {
			if ((savedHistory.get(i)).getLastStop().equals(paramBusTripNames.getLastStop())) {
				alreadyHave = true;
				alreadyHavePosition = i;
				break;
			}
		}
		if (savedHistory.size() < 10) {
			if (alreadyHave) {
				savedHistory.remove(alreadyHavePosition);
				savedHistory.add(0, paramBusTripNames);
			} else {
				savedHistory.add(0, paramBusTripNames);
			}
		} else if (alreadyHave) {
			savedHistory.remove(alreadyHavePosition);
			savedHistory.add(0, paramBusTripNames);
		} else {
			// With exactly 10 records this drops the oldest, leaving 10 after the insert.
			savedHistory.remove(9);
			savedHistory.add(0, paramBusTripNames);
		}
	}

	@Override
	public void initView(View view) {
		TextView textview = (TextView)view.findViewById(R.id.app_left_textview);
		textview.setOnClickListener(clickListener);

		TextView title = (TextView)view.findViewById(R.id.app_title_textview);
		title.setText(this.getString(R.string.function_realtimebus_name));
		
		
		lineEdit = (EditTextBlueWithDel) view.findViewById(R.id.busquery_line_edit);
		lineEdit.setHint(getResources().getString(R.string.busquery_line_hint));
		
		queryButton = (Button) view.findViewById(R.id.busquery_line_button);
		queryArea = (LinearLayout) view.findViewById(R.id.busquery_queryarea);

		// Both views sit in the same query area and are toggled by visibility rather than swapped.
		historyView = new com.welvitor.tct.bus.view.HistoryRecordView(getActivity());
		resultView = new com.welvitor.tct.bus.view.LineResultView(getActivity());

		queryArea.addView(historyView.getView());
		queryArea.addView(resultView.getView());
		resultView.setData(lineList, resultItemClickListener);
		
		queryButton.setOnClickListener(clickListener);
		lineEdit.addTextWatcher(textWatcher);
		
		updateQueryState();
	}
}
