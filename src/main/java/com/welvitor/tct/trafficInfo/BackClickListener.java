/*
 * Closes the traffic information activity when the back view is clicked.
 */
package com.welvitor.tct.trafficInfo;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final TrafficInfoActivity activity;
    
    BackClickListener(TrafficInfoActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        this.activity.finish();
    }
}
