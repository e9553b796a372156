/*
 * Links a WheelView's item changes to the owner's date text view.
 */
package com.welvitor.tct.util.view.date;

/**
 * Shows the date under the wheel in the popup's text view while it turns; the popup's dismiss
 * listener puts the old date back unless it was confirmed.
 */
class WheelChangeListener implements WheelView.OnChangedListener {
	final DatePickerPopup owner;

	WheelChangeListener(DatePickerPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// An index outside the owner's dateList is ignored, so the text keeps the last date shown.
		if (newValue >= 0 && newValue < owner.dateList.size()) {
			owner.textView.setText(owner.dateList.get(newValue));
		}
	}
}
