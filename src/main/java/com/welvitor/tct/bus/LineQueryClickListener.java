/*
 * Handles clicks on the line query screen. The title bar's left text view closes the hosting
 * activity, and the query button re-checks whether to show history or run a search.
 */
package com.welvitor.tct.bus;

import android.view.View;

import com.welvitor.tct.R;

class LineQueryClickListener implements View.OnClickListener {
	
	final LineQueryFragment fragment;
	
	LineQueryClickListener(LineQueryFragment fragment)
	{
        this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.app_left_textview:
			fragment.getActivity().finish();
			break;
		case R.id.busquery_line_button:
			fragment.updateQueryState();
			break;
		default:
			break;
		}
	}
}
