/*
 * Closes the notify settings screen by finishing its activity when the attached back view is
 * clicked.
 */
package com.welvitor.tct.bus;

import android.view.View;

class NotifySettingBackListener implements View.OnClickListener
{
    final BusQueryNotifySetting setting;
    
    NotifySettingBackListener(BusQueryNotifySetting setting)
    {
      this.setting = setting;
    }

  @Override
  public void onClick(View view)
  {
	  setting.finish();
  }
}
