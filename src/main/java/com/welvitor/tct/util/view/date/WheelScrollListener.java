/*
 * Callbacks a WheelView sends at most once each per turn of the wheel.
 */
package com.welvitor.tct.util.view.date;

/**
 * Told when the user starts turning a wheel and when it has come to rest on an item.
 */
public interface WheelScrollListener {

	void onScrollStart(WheelView wheel);

	void onValueChanged(WheelView wheel);
}
