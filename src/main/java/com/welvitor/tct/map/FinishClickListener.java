/*
 * Closes the map activity when the bound view is clicked.
 */
package com.welvitor.tct.map;

import android.view.View;

class FinishClickListener
	implements android.view.View.OnClickListener
{
    FinishClickListener(MapCommonActivity activity)
    {
        this.activity = activity;
    }

    final MapCommonActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
