/*
 * Row-click handler that SecretaryActivity attaches to its road-traffic list; it holds a reference
 * to that activity, and its onItemClick body is empty.
 */
package com.welvitor.tct.secretary;

import android.view.View;
import android.widget.AdapterView;

class SecretaryItemClickListener implements AdapterView.OnItemClickListener {
	
	final SecretaryActivity activity;

	SecretaryItemClickListener(SecretaryActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long arg3) {
	}

}
