/*
 * Dialog button listener whose only action is to dismiss the clicked dialog, whichever button was
 * pressed.
 */
package com.welvitor.tct.travelPlanning;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener{
	
	final DrivingRoutePlanList planList;

	DialogDismissListener(DrivingRoutePlanList drivingRoutePlanList) {
		planList = drivingRoutePlanList;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
