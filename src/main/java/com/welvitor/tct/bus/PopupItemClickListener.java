/*
 * Applies a choice from a settings drop-down. The popup's type picks which setting receives the
 * item's value, parsed as an integer, and the list position is stored with it. The item's message
 * then goes into the popup's text view and the dialog closes.
 */
package com.welvitor.tct.bus;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class PopupItemClickListener implements AdapterView.OnItemClickListener
{
    final SettingDropDialog popup;
    
    PopupItemClickListener(SettingDropDialog popup)
    {
      this.popup = popup;
    }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Each item is a map with value and msg entries; a missing entry or a non-integer value throws
    // before the dialog is dismissed.
    Map item = (Map)parent.getItemAtPosition(position);
    // Type 0 is refresh time, 1 is notify method and 2 is station count; any other type changes no
    // setting but still updates the text and dismisses.
    switch (popup.type)
    {
    case 0:
        popup.settings.setRefreshTime(Integer.parseInt(item.get("value").toString()));
        popup.settings.setRefreshTimePosition(position);
        break;
    case 1:
        popup.settings.setNotifyMethod(Integer.parseInt(item.get("value").toString()));
        popup.settings.setNotifyMethodPosition(position);
        break;
    case 2:
        popup.settings.setStationCount(Integer.parseInt(item.get("value").toString()));
        popup.settings.setStationCountPosition(position);
        break;
    default:
        break;
    }
    popup.textView.setText(item.get("msg").toString());
    popup.dialog.dismiss();
  }
}
