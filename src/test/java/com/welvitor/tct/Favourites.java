/*
 * Test helpers that put a favourite on the server for the logged-in user through the app's own
 * HttpUtil calls, and that find that favourite's row in a rendered list or strip. collectStation
 * and collectBikeSite act for the current user, so a test must log in first. Each asserts that the
 * reply's success field is the string "true", so a failed setup stops the test at once. item is
 * the lookup that tests poll with until a collected entry appears or disappears.
 */
package com.welvitor.tct;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.CollectBusStationsParameters;
import com.welvitor.tct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;

import org.robolectric.RuntimeEnvironment;

/**
 * Collected bus stations for the tests of the favourites strip and the collection screen.
 */
public final class Favourites {

	private Favourites() {
	}

	/**
	 * Collects a station of a line (up direction) for the logged-in user with the app's own call, as
	 * the live bus screen does.
	 */
	static void collectStation(AppTestBase test, String lineId, int strank) {
		// test.call waits for the handler's reply, parsed as ServerResultObj. The station rank
		// goes as a string, the direction as "1", and every other field is left null.
		ServerResultObj reply = test.call(ServerResultObj.class, handler -> HttpUtil.collectBusStations(
				new CollectBusStationsParameters(lineId, null, "1", String.valueOf(strank), null, null, null, null), handler));
		assertEquals("collect " + lineId + "/" + strank, "true", reply.getsuccess());
	}

	/** Collects a bike site for the logged-in user with the app's own call, as the bicycle screen does. */
	static void collectBikeSite(AppTestBase test, String siteId, String name) {
		PointCollectionRequestParameters params = new PointCollectionRequestParameters(name, null, null, "103",
				null, null, "Z");
		// The site id is not among the constructor's arguments, so it is set on the parameters
		// before the request is built.
		params.setservPosCode(siteId);
		ServerResultObj reply = test.call(ServerResultObj.class,
				handler -> HttpUtil.submitPointCollection(RuntimeEnvironment.getApplication(), params, handler));
		assertEquals("collect " + siteId, "true", reply.getsuccess());
	}

	/** The item of a list or strip whose text view (by id) shows this text, or null. */
	public static View item(ViewGroup container, int textId, String text) {
		// Only direct children are scanned, and each is searched with findViewById for the label.
		// Children without that id are skipped. The first exact text match wins, so with duplicate
		// labels the earliest item is returned.
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			TextView label = (TextView) child.findViewById(textId);
			if (label != null && text.equals(label.getText().toString()))
				return child;
		}
		// Null rather than an exception, so callers can poll until an item disappears.
		return null;
	}
}
