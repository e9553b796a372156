/*
 * Copies the date popup's chosen time into the appointment time field, then closes the popup if it
 * exists and is showing.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.view.View;

class FillTextClickListener implements View.OnClickListener
{
    final AppointmentFormFragment fragment;
    
    FillTextClickListener(AppointmentFormFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {
        // The text is copied even when the popup window is null or hidden; only the dismiss is
        // guarded.
        fragment.appointTimeView.setText(fragment.datePopup.getTimeText());
        
        if (fragment.datePopupWindow != null && fragment.datePopupWindow.isShowing())
        {
            fragment.datePopupWindow.dismiss();
        }
    }
}
