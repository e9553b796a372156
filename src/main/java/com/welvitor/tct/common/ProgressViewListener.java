/*
 * Lets fragments ask their host activity to toggle progress or prompt login.
 */
package com.welvitor.tct.common;

public interface ProgressViewListener {

	void showProgress();
	
	void hideProgress();
	
	void showLoginPrompt();

}
