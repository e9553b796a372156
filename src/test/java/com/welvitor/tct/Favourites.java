package com.welvitor.tct;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.CollectBusStationsParameters;
import com.welvitor.tct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;

import org.apache.http.Header;
import org.robolectric.RuntimeEnvironment;

/**
 * Collected bus stations for the tests of the favourites strip and the collection screen.
 */
final class Favourites {

	private Favourites() {
	}

	/**
	 * Collects a station of a line (up direction) for the logged-in user with the app's own call, as
	 * the live bus screen does.
	 */
	static void collectStation(AppTestBase test, String lineId, int strank) {
		final ServerResultObj[] reply = new ServerResultObj[1];
		HttpUtil.collectBusStations(new CollectBusStationsParameters(lineId, null, "1", String.valueOf(strank),
				null, null, null, null), new BaseJsonHttpResponseHandler<ServerResultObj>() {
					@Override
					public void onSuccess(int status, Header[] headers, String raw, ServerResultObj result) {
						reply[0] = result;
					}

					@Override
					public void onFailure(int status, Header[] headers, Throwable e, String raw, ServerResultObj result) {
						reply[0] = new ServerResultObj();
					}

					@Override
					protected ServerResultObj parseResponse(String raw, boolean isFailure) {
						return JsonUtil.fromJson(raw, ServerResultObj.class);
					}
				});
		test.waitFor(() -> reply[0] != null);
		assertEquals("collect " + lineId + "/" + strank, "true", reply[0].getsuccess());
	}

	/** Collects a bike site for the logged-in user with the app's own call, as the bicycle screen does. */
	static void collectBikeSite(AppTestBase test, String siteId, String name) {
		PointCollectionRequestParameters params = new PointCollectionRequestParameters(name, null, null, "103",
				null, null, "Z");
		params.setservPosCode(siteId);
		final ServerResultObj[] reply = new ServerResultObj[1];
		HttpUtil.submitPointCollection(RuntimeEnvironment.getApplication(), params,
				new BaseJsonHttpResponseHandler<ServerResultObj>() {
					@Override
					public void onSuccess(int status, Header[] headers, String raw, ServerResultObj result) {
						reply[0] = result;
					}

					@Override
					public void onFailure(int status, Header[] headers, Throwable e, String raw, ServerResultObj result) {
						reply[0] = new ServerResultObj();
					}

					@Override
					protected ServerResultObj parseResponse(String raw, boolean isFailure) {
						return JsonUtil.fromJson(raw, ServerResultObj.class);
					}
				});
		test.waitFor(() -> reply[0] != null);
		assertEquals("collect " + siteId, "true", reply[0].getsuccess());
	}

	/** The item of a list or strip whose text view (by id) shows this text, or null. */
	static View item(ViewGroup container, int textId, String text) {
		for (int i = 0; i < container.getChildCount(); i++) {
			View child = container.getChildAt(i);
			TextView label = (TextView) child.findViewById(textId);
			if (label != null && text.equals(label.getText().toString()))
				return child;
		}
		return null;
	}
}
