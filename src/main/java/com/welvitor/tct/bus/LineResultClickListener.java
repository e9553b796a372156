/*
 * Opens the live bus screen for a clicked search result. It reads the line name and id from
 * lineList at the clicked position and records them through addHistory. It then passes them as the
 * line_name and line_id extras.
 */
package com.welvitor.tct.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.bus.model.BusTripNames;

class LineResultClickListener implements AdapterView.OnItemClickListener {

	final LineQueryFragment fragment;

	LineResultClickListener(LineQueryFragment fragment) {
		this.fragment = fragment;
	}

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
	Bundle bundle = new Bundle();
	String lineName = (fragment.lineList.get(position)).getBusLineName();
	String lineId = (fragment.lineList.get(position)).getBusLineId();
	BusTripNames tripNames = new BusTripNames();
	// The record reuses its stop fields: last stop holds the name and first stop holds the id, as
	// history clicks read them back.
	tripNames.setLastStop(lineName);
	tripNames.setFirstStop(lineId);
	fragment.addHistory(tripNames);
	bundle.putString("line_name", lineName);
	bundle.putString("line_id", lineId);
	Intent intent = new Intent(fragment.getActivity(), BusQuery_LiveBus.class);
	intent.putExtras(bundle);
	fragment.startActivity(intent);
  }
}
