/*
 * Shows the settings screen's notifyMethodItem when the view this listener is attached to is
 * clicked.
 */
package com.welvitor.tct.bus;

import android.view.View;

class NotifySecondClickListener implements View.OnClickListener
{
    final BusQueryNotifySetting setting;
    
    NotifySecondClickListener(BusQueryNotifySetting setting)
    {
      this.setting = setting;
    }

  @Override
  public void onClick(View view)
  {
	  setting.notifyMethodItem.show();
  }
}
