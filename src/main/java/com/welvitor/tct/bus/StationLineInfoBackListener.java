/*
 * Closes the station line info screen by finishing its activity when the attached back view is
 * clicked.
 */
package com.welvitor.tct.bus;

import android.view.View;

class StationLineInfoBackListener implements View.OnClickListener
{
    final BusStationLineInfoActivity activity;
    
    StationLineInfoBackListener(BusStationLineInfoActivity activity)
    {
      this.activity = activity;
    }

  @Override
  public void onClick(View view)
  {
	  activity.finish();
  }
}
