/*
 * Walks the transfer tab. Typing into the start field fills a suggestion list, and a tapped row
 * sets the text and stores the place's LatLng as the field's tag. The end is picked through a
 * popup whose last choice starts a map activity for a result carrying latitude, longtitude and
 * street. Searching opens a list of transit plans between the two, and both places join a history
 * shown in the same list. A missing start stops the search with an alert.
 */
package com.welvitor.tct.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.bus.transfersearch.RoutePlanList;
import com.welvitor.tct.map.MapCommonActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Transfer search, the hub's first tab: start from a suggestion, end picked on the map, then the
 * transit plans.
 */
public class TransferTest extends BusTestSupport {

	@Test
	public void suggestionAndMapPointGiveTransitPlans() {
		BusQuery hub = openBusQuery();
		final TransferFragment transfer = (TransferFragment) page(hub, "transfer");
		View page = transfer.getView();
		ListView list = (ListView) page.findViewById(R.id.transfer_input_list);

		EditText start = (EditText) page.findViewById(R.id.startEdit);
		start.requestFocus();
		start.setText("人民公园");
		// Suggestions load after typing; startSuggestions fills when they come back.
		waitFor("suggestions", () -> transfer.startSuggestions.size() > 0);
		assertTrue(rows(list), rows(list).startsWith("人民公园|人民路人民公园"));
		tapRow(list, 0);
		assertEquals(new LatLng(31.4601, 121.1295), start.getTag());

		// The end is a point picked on the map.
		page.findViewById(R.id.endEdit).requestFocus();
		page.findViewById(R.id.endBack).performClick();
		// The popup is the fragment's popupDialog; its last row is the map pick.
		ListView choices = (ListView) transfer.popupDialog.getContentView().findViewById(R.id.popwindow_listview);
		assertTrue(rows(choices), rows(choices).endsWith("地图选点"));
		tapRow(choices, choices.getAdapter().getCount() - 1);
		ShadowActivity.IntentForResult pick = shadowOf(hub).getNextStartedActivityForResult();
		assertNotNull(pick);
		assertEquals(MapCommonActivity.class.getName(), pick.intent.getComponent().getClassName());
		Intent picked = new Intent();
		// Coordinates come back as strings under latitude and longtitude, with the street name
		// beside them.
		picked.putExtra("latitude", "31.4716");
		picked.putExtra("longtitude", "121.1498");
		picked.putExtra("street", "东仓路");
		// Delivered to the hub as the answer to the pick request; idling lets the end field
		// update.
		shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, picked);
		idle();
		assertEquals("东仓路", ((EditText) page.findViewById(R.id.endEdit)).getText().toString());

		page.findViewById(R.id.transfer_search_btn).performClick();
		final RoutePlanList plans = (RoutePlanList) follow(hub);
		assertEquals("人民公园", plans.getIntent().getStringExtra("start"));
		// The end's latitude string 31.4716 reaches the plan list as a double.
		assertEquals(31.4716, plans.getIntent().getDoubleExtra("endLat", 0), 1e-9);
		final ListView planList = (ListView) plans.findViewById(R.id.route_plan_list);
		waitFor("the plans", () -> planList.getAdapter().getCount() > 0);
		// 1路 and 101路 both run from 人民公园 to 万达广场.
		String shown = rows(planList);
		// Rows start with the line name, then 约, and are checked only by that prefix.
		assertTrue(shown, shown.contains("1路|约") && shown.contains("101路|约"));

		// Both places are kept in the history shown when the fields are empty.
		pauseAndResume(hub);
		// The same list shows the history once the page resumes.
		String history = rows(list);
		assertTrue(history, history.contains("人民公园") && history.contains("东仓路"));
	}

	@Test
	public void aShownSuggestionTappedWhileTheNextLoadsFillsTheStart() {
		BusQuery hub = openBusQuery();
		final TransferFragment transfer = (TransferFragment) page(hub, "transfer");
		ListView list = (ListView) transfer.getView().findViewById(R.id.transfer_input_list);
		EditText start = (EditText) transfer.getView().findViewById(R.id.startEdit);
		start.requestFocus();
		start.setText("人民公园");
		waitFor("suggestions", () -> transfer.startSuggestions.size() > 0);
		// Appending starts a new suggestion request while the old rows are still listed.
		start.append("站");
		// A suggestion still shown is tapped before the new ones come back.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("人民公园", start.getText().toString());
	}

	@Test
	public void searchWithoutStartAsksForIt() {
		BusQuery hub = openBusQuery();
		View page = page(hub, "transfer").getView();
		page.findViewById(R.id.transfer_search_btn).performClick();
		assertEquals("请输入起点", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The alert alone answers; no activity is started.
		assertEquals(null, shadowOf(hub).getNextStartedActivity());
	}
}
