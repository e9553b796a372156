/*
 * On click, passes the activity and its currentLocation field to MapCommonActivity.locateFrom.
 */
package com.welvitor.tct.map;

import android.view.View;

class LocateClickListener
	implements android.view.View.OnClickListener
{
    LocateClickListener(MapCommonActivity activity)
    {
        this.activity = activity;
    }

    final MapCommonActivity activity;

    @Override
    public void onClick(View view)
    {
        MapCommonActivity.locateFrom(activity, activity.currentLocation);
    }
}
