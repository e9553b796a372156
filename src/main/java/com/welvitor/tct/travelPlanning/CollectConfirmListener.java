/*
 * Handles the confirm button of the route-collection dialog. It scans the plan list's collected
 * paths for any entry whose state reads 1. If one is found, it uploads the whole list through the
 * plan list; otherwise it shows an alert dialog instead.
 */
package com.welvitor.tct.travelPlanning;

import android.content.DialogInterface;

import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.PathObj;
import com.welvitor.tct.util.view.DialogUtils;

class CollectConfirmListener implements DialogInterface.OnClickListener{
	
	final DrivingRoutePlanList planList;

	CollectConfirmListener(DrivingRoutePlanList drivingRoutePlanList) {
		planList = drivingRoutePlanList;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		boolean isselect = false;
		for (int i = 0; i < planList.collectionPaths.size(); i++) {
			// Each state is parsed from its string form, so a value that is not an integer throws
			// NumberFormatException here.
			int isselectint = Integer.valueOf(((PathObj) planList.collectionPaths.get(i)).getstate().toString());
			if (isselectint == 1) {
				isselect = true;
				break;
			}
		}
		// 判断是否有选中的路线
		if (isselect) {
			// 如果选中，直接上传
			planList.uploadCollectedPaths(planList.collectionPaths);
		} else {
			// 如果没有选中，弹出提示框
			DialogUtils.showAlertDialog(
					planList,
					planList.getString(R.string.title2),
					planList.getString(R.string.collection_str6),
					planList.getString(R.string.sure));
		}
				
	}
	
	
}
