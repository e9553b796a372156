/*
 * Drives the lost-and-found search. Car type and dates are set through their popups, or a keyword
 * is typed, and a search shows a result list inside a fragment container. The first back press,
 * from the title bar or the system, returns to the form, and the second finishes the screen. The
 * tests wait on the hotline text, the result list or the latest toast.
 */
package com.welvitor.tct.lostfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvitor.tct.AppTestBase;
import com.welvitor.tct.R;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.date.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * Lost and found: notices searched by keyword, car type and pick-up dates.
 */
@RunWith(RobolectricTestRunner.class)
public class LostFoundTest extends AppTestBase {

	private LostFoundActivity open() {
		return openTile("失物招领");
	}

	/** Opens a date row's picker, turns the wheel to the day and confirms. */
	private static void pickDate(LostFoundActivity screen, int rowId, String day) {
		screen.findViewById(rowId).performClick();
		PopupWindow picker = latestPopup();
		WheelView wheel = (WheelView) picker.getContentView().findViewById(R.id.sell_date_whellview);
		int item = -1;
		for (int i = 0; i < wheel.getAdapter().getItemCount(); i++)
			if (wheel.getAdapter().getItem(i).startsWith(day))
				item = i;
		wheel.setCurrentItem(item);
		picker.getContentView().findViewById(R.id.date_sure_btn).performClick();
	}

	private static ListView results(LostFoundActivity screen) {
		// The results list is looked up inside the fragment container. It is null while the form
		// is showing, which is how the tests tell the form from the results.
		View page = screen.findViewById(R.id.Fragment_container_lostFound);
		return (ListView) page.findViewById(R.id.lv);
	}

	@Test
	public void carTypeAndDatesFindTheNoticesAndBackReturnsToTheFormOnce() {
		LostFoundActivity screen = open();
		TextView hotline = (TextView) screen.findViewById(R.id.phone_number_textview);
		waitFor(() -> "0512-53519000".equals(hotline.getText().toString()));

		screen.findViewById(R.id.carType_lostfoud).performClick();
		// Confirming the type popup without turning it keeps its first entry, 公交车.
		latestPopup().getContentView().findViewById(R.id.date_sure_btn).performClick();
		assertEquals("公交车", text(screen, R.id.typeText_lostfound));
		pickDate(screen, R.id.STime, date(-7));
		pickDate(screen, R.id.ETime, date(0));
		// The chosen start date is kept as the tag of the startTime view, in the same form as
		// date(-7).
		assertEquals(date(-7), screen.findViewById(R.id.startTime).getTag());

		screen.findViewById(R.id.search_lostFound).performClick();
		// The list is null until the results page appears, so both checks are needed before
		// counting rows.
		waitFor(() -> results(screen) != null && results(screen).getAdapter().getCount() > 0);
		ListView list = results(screen);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("手机（白色手机一部）", text(row, R.id.TitleLostFound));
		assertEquals("公交车", text(row, R.id.typeLostFound));
		// The row shows the pick-up date (five days ago), two spaces, then the place.
		assertEquals(date(-5) + "  2路公交车", text(row, R.id.TimeLostFound));

		// The first title-bar back press only removes the results; the screen stays open until the
		// second press.
		screen.findViewById(R.id.app_left_textview).performClick();
		idle();
		assertNull(results(screen));
		assertFalse(screen.isFinishing());
		screen.findViewById(R.id.app_left_textview).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void systemBackAlsoLeavesTheResultsOnce() {
		LostFoundActivity screen = open();
		((EditTextBlueWithDel) screen.findViewById(R.id.lostFound_keyWord)).setText("背包");
		screen.findViewById(R.id.search_lostFound).performClick();
		waitFor(() -> results(screen) != null && results(screen).getAdapter().getCount() == 1);

		screen.onBackPressed();
		idle();
		assertNull(results(screen));
		assertFalse(screen.isFinishing());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aSearchWithNoMatchSaysSoAndStaysOnTheForm() {
		LostFoundActivity screen = open();
		((EditTextBlueWithDel) screen.findViewById(R.id.lostFound_keyWord)).setText("护照");
		screen.findViewById(R.id.search_lostFound).performClick();
		waitFor(() -> "暂无相关失物信息".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(results(screen));
		// The progress view is hidden again after a search that found nothing.
		assertEquals(View.GONE, screen.findViewById(R.id.progress_view).getVisibility());
	}

	@Test
	public void aStartDateAfterTheEndDateIsRefused() {
		LostFoundActivity screen = open();
		pickDate(screen, R.id.STime, date(-1));
		pickDate(screen, R.id.ETime, date(-3));
		screen.findViewById(R.id.search_lostFound).performClick();
		// The order of the dates is checked before any request, so the toast is already there
		// without waiting and the progress view never shows.
		assertEquals("开始日期不能晚于结束日期", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, screen.findViewById(R.id.progress_view).getVisibility());
	}
}
