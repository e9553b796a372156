package com.welvitor.tct.service;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.tct.util.http.resultobj.ServiceObj;

class ServiceItemClickListener implements AdapterView.OnItemClickListener {
	final ServiceActivity activity;

	ServiceItemClickListener(final ServiceActivity paramServiceActivity) {
		this.activity = paramServiceActivity;
	}

	public void onItemClick(final AdapterView<?> paramAdapterView,
			final View paramView, final int paramInt, final long paramLong) {
		final ServiceObj serviceObj = (ServiceObj) paramAdapterView
				.getItemAtPosition(paramInt);
		// The popup is closed before navigating so it is not left open over the service view.
		activity.listPopup.dismiss();
		activity.moveToService(serviceObj);
	}
}
