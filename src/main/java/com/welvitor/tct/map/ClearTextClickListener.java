/*
 * Clears the search box; the now empty text makes SearchTextWatcher hide the clear button and
 * refresh the suggestions.
 */
package com.welvitor.tct.map;

import android.view.View;

class ClearTextClickListener
	implements android.view.View.OnClickListener
{
    ClearTextClickListener(MapCommonActivity activity)
    {
        this.activity = activity;
    }

    final MapCommonActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.searchEditText.setText(null);
    }
}
