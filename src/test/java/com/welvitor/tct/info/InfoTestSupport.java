/*
 * Shared helpers for the information screens' tests. A feature is opened by its tile's string
 * resource, and the test fails with a clear message if the tile opens a different screen type.
 * List helpers address data rows and step over header and footer views.
 */
package com.welvitor.tct.info;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.welvitor.tct.AppTestBase;

import org.robolectric.RuntimeEnvironment;

/**
 * Steps shared by the information screens' tests: a feature opened from its main page tile, a tap
 * on a list row, and the rows of a list.
 */
public abstract class InfoTestSupport extends AppTestBase {

	/** Opens the main page and taps the tile with this name. */
	protected <T extends Activity> T openFeature(int nameRes, Class<T> type) {
		// Failing with the opened class's name gives a clearer message than a ClassCastException
		// from the cast below.
		Activity screen = openTile(RuntimeEnvironment.getApplication().getString(nameRes));
		if (!type.isInstance(screen))
			fail("the tile opened " + screen.getClass().getName());
		return type.cast(screen);
	}

	/** Taps the row showing the given item of the list's data (header rows counted). */
	protected static void tapItem(ListView list, int index) {
		// With one header view, index 0 maps to position 1. The adapter's item id for that
		// position is passed on to the click listener.
		int position = list.getHeaderViewsCount() + index;
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}

	/** The data rows of a list (header and footer rows not counted). */
	protected static int items(ListView list) {
		// For example, a count of 12 with one header and one footer gives 10 data rows.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}
}
