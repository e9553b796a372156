/*
 * Reopens a line picked from the history list. The clicked record's last-stop field holds the line
 * name and its first-stop field holds the line id. Both are copied into a fresh record that
 * addHistory moves to the top. The live bus screen is then started with them as extras.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.bus.model.BusTripNames;

class LineHistoryClickListener implements AdapterView.OnItemClickListener {

	final LineQueryFragment fragment;

	LineHistoryClickListener(LineQueryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final String lineName = (fragment.historyRecords.get(position)).getLastStop().toString();
		String lineId = (fragment.historyRecords.get(position)).getFirstStop();
		fragment.lineEdit.setText(lineName);
		Bundle bundle = new Bundle();
		BusTripNames tripNames = new BusTripNames();
		tripNames.setLastStop(lineName);
		tripNames.setFirstStop(lineId);
		fragment.addHistory(tripNames);
		// These extra keys match the ones LineResultClickListener sends, so the live bus screen
		// reads both paths alike.
		bundle.putString("line_name", lineName);
		bundle.putString("line_id", lineId);
		Intent intent = new Intent(fragment.getActivity(), BusQuery_LiveBus.class);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}
}
