package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.server.StandInServer;
import com.welvitor.tct.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The web page screen, opened as the news list opens an article (HTML content, title, share) or with
 * an address.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends AccountTestSupport {

	private static WebViewActivity open(Intent intent) {
		return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
	}

	@Test
	public void contentWithTitleIsSharedThroughTheSocialStandIn() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
		intent.putExtra("content", "<p>地铁一号线今日起延长运营</p>");
		intent.putExtra("title", "地铁延长运营");
		intent.putExtra("share", true);
		WebViewActivity page = open(intent);

		WebView web = (WebView) page.findViewById(R.id.myWebview);
		assertEquals("<p>地铁一号线今日起延长运营</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
		assertEquals("地铁延长运营", ((TextView) page.findViewById(R.id.app_title_textview)).getText().toString());
		View share = page.findViewById(R.id.app_right_imagview);
		assertEquals(View.VISIBLE, share.getVisibility());

		share.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitFor("the share result", () -> ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
		assertEquals("分享失败[-101] 没有授权", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backStepsThroughHistoryThenCloses() {
		String base = StandInServer.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
		intent.putExtra("url", base + "guide/index.html");
		WebViewActivity page = open(intent);
		WebView web = (WebView) page.findViewById(R.id.myWebview);
		assertEquals(base + "guide/index.html", shadowOf(web).getLastLoadedUrl());
		assertEquals(page.getString(R.string.details), ((TextView) page.findViewById(R.id.app_title_textview)).getText().toString());
		assertEquals(View.GONE, page.findViewById(R.id.app_right_imagview).getVisibility());

		// A link on the page opens a second page; back returns to the first, then closes.
		shadowOf(web).pushEntryToHistory(base + "guide/index.html");
		web.loadUrl(base + "guide/detail.html");
		shadowOf(web).pushEntryToHistory(base + "guide/detail.html");
		page.findViewById(R.id.app_left_textview).performClick();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(page.isFinishing());
		page.findViewById(R.id.app_left_textview).performClick();
		assertTrue(page.isFinishing());
	}
}
