/*
 * Runs the activity's search again when the bound view is clicked, whatever the autoSearch
 * setting.
 */
package com.welvitor.tct.map;

import android.view.View;

class RefreshClickListener
	implements android.view.View.OnClickListener
{
    RefreshClickListener(MapCommonActivity activity)
    {
        this.activity = activity;
    }

    final MapCommonActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.search();
    }
}
