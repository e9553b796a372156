/*
 * Closes the fragment's date popup when clicked, and does nothing if the popup was never created
 * or is already hidden.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final AppointmentFormFragment fragment;
    
    DismissClickListener(AppointmentFormFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {
        
        if (fragment.datePopupWindow != null && fragment.datePopupWindow.isShowing())
        {
            
            fragment.datePopupWindow.dismiss();
        }
    }
}
