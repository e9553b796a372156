/*
 * Handles a tap on the pin's info window by passing the pin's position to the listener set through
 * setSelectSite; with no listener set, the tap does nothing.
 */
package com.welvitor.tct.map;

import com.baidu.mapapi.map.InfoWindow;

class InfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener{

	InfoWindowClickListener(ServiceOverlay overlay){
		this.overlay=overlay;
	}
	final ServiceOverlay overlay;

	@Override
	public void onInfoWindowClick() {
		if(overlay.selectListener!=null)
        {
			overlay.selectListener.onLocationPicked(overlay.selectedMarker.getPosition());
        }
	}
	
}
