/*
 * Set by DetectFragment.setListeners on the appointment list. It holds that fragment, and a tapped
 * row triggers no action.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class MyAppointItemClickListener implements OnItemClickListener{
	MyAppointItemClickListener(DetectFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	DetectFragment fragment;
}
