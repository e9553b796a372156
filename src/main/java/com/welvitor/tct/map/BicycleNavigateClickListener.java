/*
 * Handles the navigation icon in the bicycle popup by closing the popup and asking the overlay's
 * listener for a route to the selected bicycle's point.
 */
package com.welvitor.tct.map;

import android.view.View;

import com.welvitor.tct.util.http.resultobj.BicycleObj;

class BicycleNavigateClickListener
	implements android.view.View.OnClickListener
{
    BicycleNavigateClickListener(BicycleOverlay overlay)
    {
        this.overlay = overlay;
    }

    final BicycleOverlay overlay;

    public void onClick(View view)
    {
        // selectedKey is the position string that showInfoWindow recorded when it last opened a
        // popup.
        BicycleObj ro = (BicycleObj)overlay.bicycleObjects.get(overlay.selectedKey);
        if (overlay.listener != null)
        {
            overlay.map.hideInfoWindow();
            overlay.infoWindow = null;
            overlay.listener.onRouteRequested(ro.getpt());
        }
    }
}
