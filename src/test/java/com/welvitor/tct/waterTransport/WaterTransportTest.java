/*
 * Tests the ferry screen's name search: the line and station lists fill from the server once the
 * screen opens. A name sent through the search field's editor action filters both lists, and a
 * name with no match empties them and shows a two-line hint.
 */
package com.welvitor.tct.waterTransport;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.info.InfoTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ferries: lines and stations searched by name.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterTransportTest extends InfoTestSupport {

	private static void search(WaterTransportActivity ferries, String name) {
		EditText edit = (EditText) ferries.findViewById(R.id.water_transport_search_editText);
		edit.setText(name);
		// Passing IME_ACTION_SEARCH to onEditorAction runs the field's editor-action listener, as
		// the keyboard's search key would.
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	@Test
	public void searchLinesAndStationsByName() throws Exception {
		final WaterTransportActivity ferries = openFeature(R.string.function_waterP, WaterTransportActivity.class);
		final ListView lines = (ListView) ferries.findViewById(R.id.water_transport_lines_listview);
		final ListView stations = (ListView) ferries.findViewById(R.id.water_transport_stations_listview);
		// Unfiltered there are three lines and four stations; the wait also covers the load from
		// the server.
		waitFor(() -> lines.getAdapter().getCount() == 3 && stations.getAdapter().getCount() == 4);

		search(ferries, "北岛");
		// The name matches two lines but only one station; the first rows' name, start time and
		// phone are then checked.
		waitFor(() -> lines.getAdapter().getCount() == 2 && stations.getAdapter().getCount() == 1);
		assertEquals("城区—北岛航线", text(lines, 0, R.id.water_transport_line_name));
		assertEquals("06:30", text(lines, 0, R.id.water_transport_start_time));
		assertEquals("北岛码头", text(stations, 0, R.id.water_transport_station_textview));
		assertEquals("0512-53500002", text(stations, 0, R.id.water_transport_station_phone));
	}

	@Test
	public void nameWithNoMatchSaysSo() throws Exception {
		final WaterTransportActivity ferries = openFeature(R.string.function_waterP, WaterTransportActivity.class);
		final ListView lines = (ListView) ferries.findViewById(R.id.water_transport_lines_listview);
		final TextView hint = (TextView) ferries.findViewById(R.id.water_transport_hint_textview);
		waitFor(() -> lines.getAdapter().getCount() == 3);

		search(ferries, "西湖");
		// The hint is awaited until its text has two lines; then both lists must be empty.
		waitFor(() -> hint.getText().toString().split("\n").length == 2);
		assertEquals(View.VISIBLE, hint.getVisibility());
		assertEquals(0, lines.getAdapter().getCount());
		assertEquals(0, ((ListView) ferries.findViewById(R.id.water_transport_stations_listview)).getAdapter().getCount());
	}
}
