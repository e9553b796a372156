/*
 * Callback that receives a new minimum and maximum value pair.
 */
package com.welvitor.tct.util.view;

public interface RangeChangeListener {
	
	public void onRangeChanged(int min, int max);
}
