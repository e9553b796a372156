package com.welvitor.tct.info;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.welvitor.tct.AppTestBase;

import org.robolectric.RuntimeEnvironment;

/**
 * Steps shared by the information screens' tests: a feature opened from its main page tile, a tap
 * on a list row, and the screen a tap started.
 */
public abstract class InfoTestSupport extends AppTestBase {

	/** Opens the main page and taps the tile with this name. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T openFeature(int nameRes, Class<T> type) {
		Activity screen = openTile(openMainPage(), RuntimeEnvironment.getApplication().getString(nameRes));
		if (!type.isInstance(screen))
			fail("the tile opened " + screen.getClass().getName());
		return (T) screen;
	}

	/** The intent of the screen the given one started last. */
	protected static Intent started(Activity from, Class<?> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		if (!type.getName().equals(intent.getComponent().getClassName()))
			fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
		return intent;
	}

	/** Taps the row showing the given item of the list's data (header rows counted). */
	protected static void tapItem(ListView list, int index) {
		int position = list.getHeaderViewsCount() + index;
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}
}
