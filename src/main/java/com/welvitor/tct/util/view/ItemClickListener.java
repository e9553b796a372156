/*
 * Callback for a click on an item view, receiving the view and its index.
 */
package com.welvitor.tct.util.view;

import android.view.View;

public interface ItemClickListener {
	
	public void onItemClick2(View v, int index);
}
