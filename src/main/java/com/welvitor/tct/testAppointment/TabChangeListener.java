/*
 * Switches between the four test-appointment screens when the activity's TabHost changes tab. Each
 * change maps the tab id to an index and creates the target fragment if the activity's field is
 * still null. It then hides the other three, shows the target in one transaction, and sets the
 * title bar text. It reads and writes the activity's package-private fragment fields,
 * fragmentManager, fragmentTransaction and titleView directly. So it relies on those being set up
 * before the listener is attached in initTabs.
 */
package com.welvitor.tct.testAppointment;

import android.widget.TabHost;

import com.welvitor.tct.R;
import com.welvitor.tct.testAppointment.fragment.AppointmentFormFragment;
import com.welvitor.tct.testAppointment.fragment.DetectFragment;
import com.welvitor.tct.testAppointment.fragment.QueryFragment;
import com.welvitor.tct.testAppointment.fragment.TestAppointmentProcessFragment;

class TabChangeListener implements TabHost.OnTabChangeListener {
	final TestAppointmentActivity activity;

	TabChangeListener(TestAppointmentActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onTabChanged(String tabId) { 
		// A new transaction is opened on every tab change and stored in the activity's shared
		// field. The hides and show below take effect together only at the commit at the end.
		this.activity.fragmentTransaction = this.activity.fragmentManager.beginTransaction();
		// Any id other than tab1 to tab4 keeps the default 1, so it falls back to the appointment
		// form. For example, "tab3" passes the first two checks unchanged and the third sets 3.
		int selectedTabIndex = 1;
		selectedTabIndex = tabId.equals("tab1") ? 1 : selectedTabIndex;
		selectedTabIndex = tabId.equals("tab2") ? 2 : selectedTabIndex;
		selectedTabIndex = tabId.equals("tab3") ? 3 : selectedTabIndex;
		selectedTabIndex = tabId.equals("tab4") ? 4 : selectedTabIndex;
	    switch(selectedTabIndex) {
        case 1: {
            if (this.activity.requestFragment == null) {
    			this.activity.requestFragment = new AppointmentFormFragment();
            }
            // The hidden fragments come from initTabs, which assigns all three before this
            // listener is attached.
            this.activity.fragmentTransaction.hide(this.activity.detectFragment);
            this.activity.fragmentTransaction.hide(this.activity.produceFragment);
            this.activity.fragmentTransaction.hide(this.activity.queryFragment);
            this.activity.fragmentTransaction.show(this.activity.requestFragment);
    		this.activity.titleView.setText(R.string.function_TestAppointment);
            break;
        }
        case 2: {
            if (this.activity.detectFragment == null) {
            	this.activity.detectFragment = new DetectFragment();
            }
            this.activity.fragmentTransaction.hide(this.activity.requestFragment);
            this.activity.fragmentTransaction.hide(this.activity.produceFragment);
            this.activity.fragmentTransaction.hide(this.activity.queryFragment);
            this.activity.fragmentTransaction.show(this.activity.detectFragment);
    		this.activity.titleView.setText(R.string.function_TestAppointment_d);
    	    break;
        }
        case 3: {
            if (this.activity.produceFragment == null) {
            	   this.activity.produceFragment = new TestAppointmentProcessFragment();
            }
            this.activity.fragmentTransaction.hide(this.activity.detectFragment);
            this.activity.fragmentTransaction.hide(this.activity.requestFragment);
            this.activity.fragmentTransaction.hide(this.activity.queryFragment);
            this.activity.fragmentTransaction.show(this.activity.produceFragment);
            this.activity.titleView.setText(R.string.btn_testAppointment_produce);
            break;
        }
        case 4: {
            if (this.activity.queryFragment == null) {
            	this.activity.queryFragment = new QueryFragment();
            }
            this.activity.fragmentTransaction.hide(this.activity.detectFragment);
            this.activity.fragmentTransaction.hide(this.activity.produceFragment);
            this.activity.fragmentTransaction.hide(this.activity.requestFragment);
            this.activity.titleView.setText(R.string.function_TestAppointment_d2);
            this.activity.fragmentTransaction.show(this.activity.queryFragment);
            break;
        }
        
	    }
	    
	    this.activity.fragmentTransaction.commit();
	}	
	
}
