/*
 * Shows the settings screen's freshTimeItem when the view this listener is attached to is clicked.
 */
package com.welvitor.tct.bus;

import android.view.View;

class NotifyFirstClickListener implements View.OnClickListener
{
    final BusQueryNotifySetting setting;
    
    NotifyFirstClickListener(BusQueryNotifySetting setting)
    {
      this.setting = setting;
    }

  @Override
  public void onClick(View view)
  {
	  setting.freshTimeItem.show();
  }
}
