/*
 * Shows the settings screen's stationCountItem when the view this listener is attached to is
 * clicked, opening that choice.
 */
package com.welvitor.tct.bus;

import android.view.View;

class NotifyThirdClickListener implements View.OnClickListener
{
    final BusQueryNotifySetting setting;
    
    NotifyThirdClickListener(BusQueryNotifySetting busQueryNotifySetting)
    {
      this.setting = busQueryNotifySetting;
    }

  @Override
  public void onClick(View view)
  {
	  setting.stationCountItem.show();
  }
}
