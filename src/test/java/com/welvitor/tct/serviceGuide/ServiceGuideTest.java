package com.welvitor.tct.serviceGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.welvitor.tct.R;
import com.welvitor.tct.info.InfoTestSupport;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Service guide: approval items searched by keyword, a tap opens the item's detail, and searches
 * still show after coming back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceGuideTest extends InfoTestSupport {

	private static void search(ServiceGuideActivity guide, String keyword) {
		((EditTextBlueWithDel) guide.findViewById(R.id.serviceGuide_keyWord)).setText(keyword);
		guide.findViewById(R.id.servicegGuide_Query).performClick();
	}

	@Test
	public void searchOpenDetailAndSearchAgain() throws Exception {
		final ServiceGuideActivity guide = openFeature(R.string.function_serviceGuide, ServiceGuideActivity.class);
		final ListView list = (ListView) guide.findViewById(R.id.serviceGuide_listV);
		waitFor(() -> items(list) == 4);

		search(guide, "道路运输");
		waitFor(() -> items(list) == 2);
		tapItem(list, 1);
		waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
		Intent detail = started(guide, WebViewActivity.class);
		assertTrue(detail.getStringExtra("content").contains("原道路运输证"));

		// The detail page covers the list; back from it, a new search still shows.
		pauseAndResume(guide);
		search(guide, "许可");
		waitFor(() -> items(list) == 2 && guide.findViewById(R.id.progress_view).getVisibility() == View.GONE);
		assertTrue(guide.guides.get(1).getApprItemName().contains("超限"));
	}

	@Test
	public void searchWithNoMatchEmptiesTheList() throws Exception {
		final ServiceGuideActivity guide = openFeature(R.string.function_serviceGuide, ServiceGuideActivity.class);
		final ListView list = (ListView) guide.findViewById(R.id.serviceGuide_listV);
		waitFor(() -> items(list) == 4);

		search(guide, "潜水");
		waitFor(() -> guide.getString(R.string.serviceGuide_queryfailure_d)
				.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, items(list));
	}
}
