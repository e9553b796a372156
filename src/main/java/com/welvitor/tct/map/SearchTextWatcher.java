/*
 * Reacts to edits of the search box by showing or hiding the clear button and by either searching
 * or refreshing the suggestions.
 */
package com.welvitor.tct.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher
	implements TextWatcher
{
    SearchTextWatcher(MapCommonActivity activity)
    {
        this.activity = activity;
    }

    final MapCommonActivity activity;

    @Override
    public void afterTextChanged(Editable editable)
    {
        if (editable.length() != 0)
        {
            // 0 is View.VISIBLE; the search runs only while autoSearch is set, and
            // SearchResultClickListener clears that flag.
            if (activity.clearButton.getVisibility() != 0)
                activity.clearButton.setVisibility(View.VISIBLE);
            if (activity.autoSearch)
                activity.search();
        }
        else
        {
            // GONE also frees the button's layout space, and an emptied box refreshes the
            // suggestions whatever autoSearch is.
            activity.clearButton.setVisibility(View.GONE);
            MapCommonActivity.refreshSuggestions(activity, true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
