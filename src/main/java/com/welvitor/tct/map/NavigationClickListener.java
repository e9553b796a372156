/*
 * Handles the navigation icon in the service popup by asking the overlay callback for a route to
 * the position of the service stored under selectedKey.
 */
package com.welvitor.tct.map;

import android.view.View;

import com.welvitor.tct.util.http.resultobj.ServiceObj;

class NavigationClickListener implements android.view.View.OnClickListener{

	NavigationClickListener(ServiceOverlay overlay){
		this.overlay=overlay;
	}
	final ServiceOverlay overlay;
	@Override
	public void onClick(View view) {
		ServiceObj sobj=(ServiceObj)overlay.serviceObjects.get(overlay.selectedKey);
		 if(overlay.callback!=null)
	     {
			 overlay.callback.onRouteRequested(sobj.getlatlng());
	     }
	}
	
}
