/*
 * Tests the truck search: two tonnage fields checked before any request, a first page of ten
 * trucks, three more from the row under the list, and a confirmed call to a driver. searchTons
 * fills both fields, taps submit and advances the main looper 300 ms so the delayed search runs,
 * after which results are polled. The refresh test starts a reload and scrolls the list before
 * page 1 returns, and the list must still end with exactly ten rows.
 */
package com.welvitor.tct.transportService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.info.InfoTestSupport;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Trucks: a tonnage range (checked), pages of trucks, and a call to a driver after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportServiceTest extends InfoTestSupport {

	/**
	 * An empty maximum is accepted, so the range then has only a lower bound.
	 */
	private static void searchTons(TransportServiceActivity trucks, String min, String max) {
		((EditTextBlueWithDel) trucks.findViewById(R.id.transportService_keyWord)).setText(min);
		((EditTextBlueWithDel) trucks.findViewById(R.id.transportService_keyWord2)).setText(max);
		trucks.findViewById(R.id.transport_submit_btn).performClick();
		// The search starts 300 ms after the tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	/** Taps the "load more" row under the list. */
	private static void loadMore(ListView list) {
		// The last adapter position is the load-more row, so its view is built and clicked.
		list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
	}

	@Test
	public void pagesOfTrucksAndCallADriver() throws Exception {
		final TransportServiceActivity trucks = openFeature(R.string.function_transportService,
				TransportServiceActivity.class);
		final ListView list = (ListView) trucks.findViewById(R.id.serviceGuide_listV);
		searchTons(trucks, "1", "");
		waitFor(() -> items(list) == 10);
		loadMore(list);
		// Ten trucks per page: the second page brings the remaining three, and a third tap finds
		// nothing more.
		waitFor(() -> items(list) == 13);
		loadMore(list);
		assertEquals("暂无更多数据!", ShadowToast.getTextOfLatestToast());

		// The adapter position after the header rows is the first truck.
		View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("苏E11001", ((TextView) first.findViewById(R.id.transport_CarNumber)).getText().toString());
		assertEquals("(2.5吨)", ((TextView) first.findViewById(R.id.transport_tons)).getText().toString());
		first.findViewById(R.id.make_call).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("确定要拨打13900001001吗？",
				((TextView) confirm.findViewById(R.id.pupuComment)).getText().toString());
		// The call starts only after the dialog's sure button, with the number as a tel: URI.
		confirm.findViewById(R.id.btn_sure).performClick();
		Intent call = shadowOf(trucks).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900001001", call.getDataString());
	}

	@Test
	public void listScrolledWhileARefreshLoadsStaysWhole() {
		final TransportServiceActivity trucks = openFeature(R.string.function_transportService,
				TransportServiceActivity.class);
		final ListView list = (ListView) trucks.findViewById(R.id.serviceGuide_listV);
		searchTons(trucks, "1", "");
		waitFor(() -> items(list) == 10);
		// onRefresh is called directly, as a pull would, to reload page 1.
		trucks.onRefresh();
		// The list is scrolled before page 1 comes back.
		list.scrollListBy(list.getHeight());
		// Ten rows, not more and not fewer, must remain after scrolling during the load.
		waitFor(() -> items(list) == 10);
	}

	@Test
	public void tonnageIsChecked() {
		TransportServiceActivity trucks = openFeature(R.string.function_transportService,
				TransportServiceActivity.class);
		searchTons(trucks, "", "");
		// Empty input, a value that is not a number and a minimum above the maximum each give
		// their own toast, and none of them opens a dialog.
		assertEquals(trucks.getString(R.string.defaultInput_transportService), ShadowToast.getTextOfLatestToast());
		searchTons(trucks, "5吨", "");
		assertEquals(trucks.getString(R.string.defaultInput_rightfulNumber), ShadowToast.getTextOfLatestToast());
		searchTons(trucks, "10", "5");
		assertEquals(trucks.getString(R.string.defaultInput_rightTons), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void rangeWithNoTrucksSaysSo() throws Exception {
		final TransportServiceActivity trucks = openFeature(R.string.function_transportService,
				TransportServiceActivity.class);
		searchTons(trucks, "30", "40");
		waitFor(() -> trucks.getString(R.string.transportService_queryfailure_d)
				.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, items((ListView) trucks.findViewById(R.id.serviceGuide_listV)));
	}
}
