/*
 * When the car-type popup closes without a confirmed choice, this clears the target text, undoing
 * values the wheel wrote while scrolling.
 */
package com.welvitor.tct.lostfound;

import android.widget.PopupWindow;

class CarTypeDismissListener implements PopupWindow.OnDismissListener {
    final CarTypePopup picker;

    CarTypeDismissListener(CarTypePopup picker) {
        this.picker = picker;
    }

    @Override
    public void onDismiss() {
        if (!picker.selected) {
            picker.targetView.setText("");
        }

    }
}
