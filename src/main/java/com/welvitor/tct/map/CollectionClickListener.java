/*
 * Handles the collect icon in the service popup by passing the service stored under selectedKey,
 * which showPopup sets, to the overlay callback's onServiceSelected.
 */
package com.welvitor.tct.map;

import android.view.View;

import com.welvitor.tct.util.http.resultobj.ServiceObj;

class CollectionClickListener implements android.view.View.OnClickListener{

	CollectionClickListener(ServiceOverlay overlay){
		this.overlay=overlay;
	}
	final ServiceOverlay overlay;
	@Override
	public void onClick(View view) {
		ServiceObj sobj=(ServiceObj)overlay.serviceObjects.get(overlay.selectedKey);
		 if(overlay.callback!=null)
	        {
			 overlay.callback.onServiceSelected(sobj);
	        }
	}
	
}
