/*
 * Copies each wheel change into the picker's target TextView at once, so the field previews the
 * highlighted type; a dismiss without confirmation clears it again.
 */
package com.welvitor.tct.lostfound;

import com.welvitor.tct.util.view.date.WheelView;
import com.welvitor.tct.util.view.date.WheelScrollListener;

class CarTypeWheelListener implements WheelScrollListener {
    final CarTypePopup picker;

    CarTypeWheelListener(CarTypePopup picker) {
        this.picker = picker;
    }

    @Override
    public void onScrollStart(WheelView wheel) {
    }

    @Override
    public void onValueChanged(WheelView wheel) {
        int item = wheel.getCurrentItem();
        picker.targetView.setText(picker.carTypes.get(item));
    }
}
