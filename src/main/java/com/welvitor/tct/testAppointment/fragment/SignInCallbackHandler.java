/*
 * Result callback that opens the sign-in screen on success; a failure is ignored and the user
 * stays on the current screen.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.content.Intent;

import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.config.ResultCallback;

class SignInCallbackHandler implements ResultCallback
{
    final AppointmentFormFragment fragment;
    
    SignInCallbackHandler(AppointmentFormFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(Object result)
    {
        // Starting an activity from a fragment needs the fragment to be attached when onSuccess
        // runs.
        Intent intent = new Intent(fragment.getActivity(), SignInActivity.class);
        fragment.startActivity(intent);
    }
    
    @Override
    public void onFailure(Object result)
    {
        
    }
    
}
