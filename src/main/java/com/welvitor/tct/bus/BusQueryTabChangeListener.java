/*
 * Switches the bus query screen between its transfer, line and station tabs. It looks up each of
 * the three fragments by tag and hides those found, then asks the activity to show the fragment
 * whose tag matches the tab id, all inside one transaction stored on the activity.
 */
package com.welvitor.tct.bus;

import android.widget.TabHost;

class BusQueryTabChangeListener implements TabHost.OnTabChangeListener
{
    final BusQuery query;
    
    BusQueryTabChangeListener(BusQuery busQuery)
    {
      this.query = busQuery;
    }

  @Override
  public void onTabChanged(String tabId)
  {
      android.support.v4.app.FragmentManager manager = query.getSupportFragmentManager();
      query.transferFragment = (TransferFragment)manager.findFragmentByTag("transfer");
      query.lineFragment = (LineQueryFragment)manager.findFragmentByTag("line");
      query.stationFragment = (BusStationNearbyFragment)manager.findFragmentByTag("station");
      // The transaction is stored on the activity before the show methods run and is committed
      // once after them. An unknown tab id, matched ignoring case, leaves all three fragments
      // hidden.
      query.fragmentManager = manager.beginTransaction();
      if (query.transferFragment != null)
          query.fragmentManager.hide(query.transferFragment);
      if (query.lineFragment != null)
          query.fragmentManager.hide(query.lineFragment);
      if (query.stationFragment != null)
          query.fragmentManager.hide(query.stationFragment);
      if (tabId.equalsIgnoreCase("transfer"))
    	  query.showTransferFragment();
      else {
	      if (tabId.equalsIgnoreCase("line"))
	    	  query.showLineFragment();
	      else if (tabId.equalsIgnoreCase("station"))
	    	  query.showStationFragment();
	  	}
        
      query.fragmentManager.commit();
  }
  
}
