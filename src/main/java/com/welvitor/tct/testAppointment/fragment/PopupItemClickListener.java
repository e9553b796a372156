package com.welvitor.tct.testAppointment.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Handles a pick from the selection popup. The picked map is stored as the tag of appointTypeView so
 * it can be read back later.
 */
class PopupItemClickListener implements AdapterView.OnItemClickListener
{
    final AppointmentFormFragment fragment;
    
    PopupItemClickListener(AppointmentFormFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
        Map<String, Object> item = (Map<String, Object>) arg0
                .getItemAtPosition(arg2);
        if (item != null)
        {
            // Each item map must hold a non-null "name" entry, or toString throws.
            fragment.appointTypeView.setText(item.get("name").toString());
            fragment.appointTypeView.setTag(item);
        }
        
        // Dismisses the popup even when the item at that position is null.
        fragment.typePopupWindow.dismiss();
        
    }
}
