/*
 * Builds its suggestion adapter from SearchHistoryManager's keyword list for the current data type
 * and replaces the adapter on each read. setDataType triggers the first read; refreshHistory reads
 * again for the type set last.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.welvitor.tct.util.data.SearchHistoryManager;

import java.util.ArrayList;

/**
 * Search box that offers the keywords searched before for its data type ("PARKING" or
 * "CONVENIENCE"), newest first, with a last row "清除历史" when there are any. The list also
 * drops down on an empty box when it gets focus.
 */
public class MyAutoCompleteTextView extends AutoCompleteTextView {

	static final String CLEAR_HISTORY = "清除历史";

	private String dataType;

	public MyAutoCompleteTextView(Context context) {
		super(context);
	}

	public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
		refreshHistory();
	}

	/**
	 * Reads the keyword history again.
	 */
	public void refreshHistory() {
		// The history list is copied into a new ArrayList, so the clear row is added to this copy
		// and not to the history's own list.
		ArrayList<String> rows = new ArrayList<String>(SearchHistoryManager.getInstance()
				.getKeywordHistory(dataType).getKeywords());
		if (!rows.isEmpty()) {
			rows.add(CLEAR_HISTORY);
		}
		setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, rows));
	}

	@Override
	public boolean enoughToFilter() {
		// With no minimum length, filtering and the drop-down also work on an empty box.
		return true;
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// A window token is required because showDropDown opens a popup on the window; an empty
		// adapter shows nothing.
		if (focused && getAdapter() != null && getAdapter().getCount() > 0 && getWindowToken() != null) {
			performFiltering(getText(), 0);
			showDropDown();
		}
	}
}
