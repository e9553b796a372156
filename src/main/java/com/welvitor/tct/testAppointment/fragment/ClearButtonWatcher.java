/*
 * Keeps DetectFragment's delete button in step with the date text: visible while the text has
 * characters and invisible when it is empty.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ClearButtonWatcher implements TextWatcher{
    
    ClearButtonWatcher(DetectFragment fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }
    
    /**
     * Only INVISIBLE and VISIBLE are switched, so a button set to GONE elsewhere stays GONE.
     * Typing a date shows the button, and emptying the text hides it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(s.toString().length() != 0){
            if(View.INVISIBLE == fragment.deleteButton.getVisibility()){
                fragment.deleteButton.setVisibility(View.VISIBLE);
            }
        }else{
            if(fragment.deleteButton.getVisibility() == View.VISIBLE){
                fragment.deleteButton.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    DetectFragment fragment;
}
