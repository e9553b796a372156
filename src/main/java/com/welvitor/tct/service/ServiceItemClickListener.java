/*
 * Reacts to a tap in the popup service list by closing the popup and moving the activity to the
 * tapped ServiceObj; the list's adapter must hold ServiceObj items or the cast fails.
 */
package com.welvitor.tct.service;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.util.http.resultobj.ServiceObj;

class ServiceItemClickListener implements AdapterView.OnItemClickListener {
	final ServiceActivity activity;

	ServiceItemClickListener(final ServiceActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		final ServiceObj serviceObj = (ServiceObj) parent
				.getItemAtPosition(position);
		activity.listPopup.dismiss();
		activity.moveToService(serviceObj);
	}
}
