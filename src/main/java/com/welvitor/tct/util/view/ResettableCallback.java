/*
 * Callback with a single no-argument method, onReset.
 */
package com.welvitor.tct.util.view;

public interface ResettableCallback {
	
	public void onReset();
}
