/*
 * Callback that receives the index of a newly selected pager page.
 */
package com.welvitor.tct.util.view;

public interface PageChangedListener {
	
	public void onPageSelected(int index);
}
