/*
 * Rejects a past appointment time. On each text change it parses the time view's text with the
 * fragment's time format. If that moment is before the current clock time, it clears the field and
 * shows a short toast saying the time may not be earlier than now.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

class DateTextWatcher implements TextWatcher
{
    final AppointmentFormFragment fragment;
    
    DateTextWatcher(AppointmentFormFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
    {
        Date getDate = null;
        try
        {
            // Reads the view itself, not the callback arguments. Clearing the field below fires
            // this callback again; if the empty text throws ParseException, the date stays null
            // and nothing more happens.
            getDate = fragment.timeFormat.parse(fragment.appointTimeView.getText().toString());
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        if (null != getDate)
        {
            Date nowDate = Calendar.getInstance().getTime();
            if (getDate.before(nowDate))
            {
                fragment.appointTimeView.setText("");
                Toast.makeText(fragment.getActivity(),
                        "预约时间不可早于当前时间",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
            int arg3)
    {
    }
    
    @Override
    public void afterTextChanged(Editable arg0)
    {
    }
    
}
