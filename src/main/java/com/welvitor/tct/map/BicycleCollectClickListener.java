/*
 * Handles the collect button in the bicycle popup by taking the bicycle stored under the overlay's
 * selectedKey and passing it to the overlay listener's toggleCollect.
 */
package com.welvitor.tct.map;

import android.view.View;

import com.welvitor.tct.util.http.resultobj.BicycleObj;

class BicycleCollectClickListener
	implements android.view.View.OnClickListener
{
    BicycleCollectClickListener(BicycleOverlay overlay)
    {
        this.overlay = overlay;
    }

    final BicycleOverlay overlay;

    @Override
	public void onClick(View view)
    {
        BicycleObj reservationOrderObj = (BicycleObj)overlay.bicycleObjects.get(overlay.selectedKey);
        if (overlay.listener != null)
        {
            // The popup closes and infoWindow is cleared before the callback, so the next map move
            // places the centre pin again.
            overlay.map.hideInfoWindow();
            overlay.infoWindow = null;
            overlay.listener.toggleCollect(reservationOrderObj);
        }
    }
}
