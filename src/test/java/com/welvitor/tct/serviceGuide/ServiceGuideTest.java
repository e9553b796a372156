/*
 * Drives the service-guide screen under Robolectric through keyword search, row taps and
 * pull-to-refresh, checking row counts, started intents and toasts. Each test opens the screen
 * with openFeature, finds the ListView and then polls with waitFor, because server replies arrive
 * asynchronously. The search helper types into the keyword field and clicks the query view, so
 * every search goes through the screen's own click handling. One test wraps the list's own row
 * listener to count clicks, which lets it tell a slow pull-down drag, meant as a refresh, from a
 * tap.
 */
package com.welvitor.tct.serviceGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvitor.tct.R;
import com.welvitor.tct.info.InfoTestSupport;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Service guide: approval items searched by keyword, a tap opens the item's detail, and searches
 * still show after coming back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceGuideTest extends InfoTestSupport {

	/**
	 * Sets the text before clicking, so the screen reads the new keyword when it handles the
	 * click; nothing waits here, so every caller polls for the result.
	 */
	private static void search(ServiceGuideActivity guide, String keyword) {
		((EditTextBlueWithDel) guide.findViewById(R.id.serviceGuide_keyWord)).setText(keyword);
		guide.findViewById(R.id.servicegGuide_Query).performClick();
	}

	@Test
	public void searchOpenDetailAndSearchAgain() throws Exception {
		final ServiceGuideActivity guide = openFeature(R.string.function_serviceGuide, ServiceGuideActivity.class);
		final ListView list = (ListView) guide.findViewById(R.id.serviceGuide_listV);
		// The unfiltered list holds four rows; waiting for them first means the later count of two
		// comes from the keyword search and not from the first load.
		waitFor(() -> items(list) == 4);

		search(guide, "道路运输");
		waitFor(() -> items(list) == 2);
		// The detail opens only after a request for the row answers, hence the wait for a started
		// activity before started reads its intent.
		tapItem(list, 1);
		waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
		Intent detail = started(guide, WebViewActivity.class);
		assertTrue(detail.getStringExtra("content").contains("原道路运输证"));

		// The detail page covers the list; back from it, a new search still shows.
		pauseAndResume(guide);
		search(guide, "许可");
		// The first search also left two rows, so the count alone proves nothing; the progress
		// view being GONE shows the new reply was handled.
		waitFor(() -> items(list) == 2 && guide.findViewById(R.id.progress_view).getVisibility() == View.GONE);
		assertTrue(guide.guides.get(1).getApprItemName().contains("超限"));
	}

	@Test
	public void pullingDownOnARowRefreshesWithoutOpeningIt() throws Exception {
		final ServiceGuideActivity guide = openFeature(R.string.function_serviceGuide, ServiceGuideActivity.class);
		final ListView list = (ListView) guide.findViewById(R.id.serviceGuide_listV);
		search(guide, "许可");
		waitFor(() -> items(list) == 2 && guide.findViewById(R.id.progress_view).getVisibility() == View.GONE);

		// The screen's own row listener still handles every click; the count tells whether one came,
		// however late the replies to the refresh or to a detail request arrive.
		final int[] clicks = {0};
		// The screen's listener is kept and called from the wrapper, so rows behave as before and
		// only the count is added.
		final AdapterView.OnItemClickListener open = list.getOnItemClickListener();
		list.setOnItemClickListener((parent, view, position, id) -> {
			clicks[0]++;
			open.onItemClick(parent, view, position, id);
		});
		// A finger put down on the first row and pulled slowly down past the header in 50 ms steps,
		// then lifted; the clock runs on, so a row click the list posted would fire.
		View row = list.getChildAt(list.getHeaderViewsCount());
		// Centre of the first data row in the list's coordinates; getChildAt is indexed past the
		// header rows.
		float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// Every event keeps down time t while its event time comes from the clock that idleFor
		// advances, so the gesture reads as a drag of about 550 ms (eleven 50 ms idles).
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 10; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// Each step is 40 px lower than the last: after ten steps the finger is 400 px below
			// the down point, the y the ACTION_UP uses.
			list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * 40, 0));
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 400, 0));
		// A full second of idling lets any delayed click callback run before the click count is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(0, clicks[0]);
		// Child 0 is the header; showing the refreshing text proves the drag started a refresh.
		assertTrue(texts(list.getChildAt(0)).contains(guide.getString(R.string.pull_refreshing)));
		waitFor(() -> items(list) == 2 && guide.findViewById(R.id.progress_view).getVisibility() == View.GONE);
	}

	@Test
	public void searchWithNoMatchEmptiesTheList() throws Exception {
		final ServiceGuideActivity guide = openFeature(R.string.function_serviceGuide, ServiceGuideActivity.class);
		final ListView list = (ListView) guide.findViewById(R.id.serviceGuide_listV);
		waitFor(() -> items(list) == 4);

		search(guide, "潜水");
		// No row matches this keyword, so the query-failure toast appears and the four earlier
		// rows must be gone, not kept.
		waitFor(() -> guide.getString(R.string.serviceGuide_queryfailure_d)
				.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, items(list));
	}
}
