package com.welvitor.tct.bus;

import android.widget.TabHost;

/**
 * Hides all three fragments, then shows the one matching the tab.
 */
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
      android.support.v4.app.q manager = query.f();
      query.transferFragment = (TransferFragment)manager.a("transfer");
      query.lineFragment = (LineQueryFragment)manager.a("line");
      query.stationFragment = (BusStationNearbyFragment)manager.a("station");
      // A new transaction each time; every found fragment is hidden before one is shown.
      query.fragmentManager = manager.a();
      if (query.transferFragment != null)
          query.fragmentManager.b(query.transferFragment);
      if (query.lineFragment != null)
          query.fragmentManager.b(query.lineFragment);
      if (query.stationFragment != null)
          query.fragmentManager.b(query.stationFragment);
      if (tabId.equalsIgnoreCase("transfer"))
    	  query.showTransferFragment();
      else {
	      if (tabId.equalsIgnoreCase("line"))
	    	  query.showLineFragment();
	      else if (tabId.equalsIgnoreCase("station"))
	    	  query.showStationFragment();
	  	}
        
      // Commits; nothing is shown if the tab id matches none of the three names.
      query.fragmentManager.i();
  }
  
}
