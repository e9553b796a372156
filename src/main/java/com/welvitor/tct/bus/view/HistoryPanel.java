/*
 * Shows the station history; setup passes straight to setHistory, so the title, the rows and the
 * clicks work as they do in HistoryRecordView.
 */
package com.welvitor.tct.bus.view;

import android.content.Context;
import android.widget.AdapterView;

import com.welvitor.tct.bus.model.BusTripNames;

import java.util.ArrayList;

/**
 * 历史站点列表，与历史线路列表相同
 */
public class HistoryPanel extends HistoryRecordView {

	public HistoryPanel(Context context) {
		super(context);
	}

	public void setup(ArrayList<BusTripNames> history, AdapterView.OnItemClickListener listener, String title) {
		setHistory(history, listener, title);
	}
}
