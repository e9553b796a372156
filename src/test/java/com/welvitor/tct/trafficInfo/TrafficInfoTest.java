/*
 * Checks the traffic alert list: three alerts load from the server, a pull-up finishes with the
 * count unchanged because there is no further page, and tapping the third alert starts the web
 * view with that alert's content.
 */
package com.welvitor.tct.trafficInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvitor.tct.R;
import com.welvitor.tct.info.InfoTestSupport;
import com.welvitor.tct.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Traffic alerts: the alert list from the server, a pull up past the last page keeps it, a tap
 * opens the alert.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoTest extends InfoTestSupport {

	@Test
	public void alertsListAndOpenOne() throws Exception {
		TrafficInfoActivity alerts = openFeature(R.string.function_traffic_info, TrafficInfoActivity.class);
		PullToRefreshListView pull = (PullToRefreshListView) alerts.findViewById(R.id.trafic_info_list);
		// Rows are counted on the inner ListView that PullToRefreshListView wraps.
		final ListView list = pull.getRefreshableView();
		waitFor(() -> list.getAdapter().getCount() == 3);

		// pullUp must start a load; waiting until refreshing stops means the reply was handled
		// before the count is read again.
		assertTrue(pull.pullUp());
		waitFor(() -> !pull.isRefreshing());
		assertEquals(3, list.getAdapter().getCount());

		tapItem(list, 2);
		Intent intent = started(alerts, WebViewActivity.class);
		assertTrue(intent.getStringExtra("content").contains("弇山园"));
	}
}
