/*
 * Handles a tap on the title in the service popup by passing the getlatlng, gettitle, getaddress
 * and gettel values of the service stored under selectedKey to the callback's showDetailFromMap.
 */
package com.welvitor.tct.map;

import android.view.View;

import com.welvitor.tct.util.http.resultobj.ServiceObj;

class DetailClickListener implements android.view.View.OnClickListener{

	DetailClickListener(ServiceOverlay overlay){
		this.overlay=overlay;
	}
	final ServiceOverlay overlay;
	@Override
	public void onClick(View view) {
		ServiceObj sobj=(ServiceObj)overlay.serviceObjects.get(overlay.selectedKey);
		 if(overlay.callback!=null)
	     {
			 overlay.callback.showDetailFromMap(sobj.getlatlng(),sobj.gettitle(),sobj.getaddress(),sobj.gettel());
	     }
	}
	
}
