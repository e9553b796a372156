/*
 * Tests WebViewActivity in two ways. Reached from the news list that its tile opens, it loads the
 * article's HTML as data, shows the headline as its title with a share icon, and sharing through
 * the dialog's first item ends in a failure toast. Launched directly with a url extra, it loads
 * that address, shows the details title with no share icon, and its left title text steps back
 * through WebView history before finishing the screen.
 */
package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvitor.tct.R;
import com.welvitor.tct.news.NewsInfoActivity;
import com.welvitor.tct.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The web page screen: an article opened from the news tile (HTML content, title, share), and a page
 * at an address, whose back steps through the pages visited.
 */
public class WebPageTest extends AccountTestSupport {

	@Test
	public void aNewsArticleIsSharedThroughTheSocialStandIn() {
		NewsInfoActivity news = openTile(RuntimeEnvironment.getApplication().getString(R.string.function_news_info));
		// The rows live in the refreshable view inside PullToRefreshListView. waitFor holds until
		// more than one row exists.
		final ListView list = ((PullToRefreshListView) news.findViewById(R.id.trafic_info_list)).getRefreshableView();
		waitFor(() -> list.getAdapter().getCount() > 1);
		// Header views come first in the adapter, so adding their count picks the second article.
		// For example, with one header the position is 2.
		int position = list.getHeaderViewsCount() + 1;
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		WebViewActivity page = (WebViewActivity) follow(news);

		WebView web = (WebView) page.findViewById(R.id.myWebview);
		// The article was loaded with loadDataWithBaseURL, so the check reads the loaded data
		// string rather than a URL.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("科教新城"));
		assertEquals("新增5处公共自行车站点", ((TextView) page.findViewById(R.id.app_title_textview)).getText().toString());
		View share = page.findViewById(R.id.app_right_imagview);
		assertEquals(View.VISIBLE, share.getVisibility());

		share.performClick();
		// The first item of the share dialog is chosen. The toast that follows carries the
		// platform's error code and reason.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
		assertEquals("分享失败[-101] 没有授权", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backStepsThroughTheVisitedPagesThenCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
		// The screen reads its address from the "url" extra appended to serverUrl.
		intent.putExtra("url", serverUrl + "guide/index.html");
		WebViewActivity page = launch(intent);
		WebView web = (WebView) page.findViewById(R.id.myWebview);
		assertEquals(serverUrl + "guide/index.html", shadowOf(web).getLastLoadedUrl());
		assertEquals(page.getString(R.string.details), ((TextView) page.findViewById(R.id.app_title_textview)).getText().toString());
		assertEquals(View.GONE, page.findViewById(R.id.app_right_imagview).getVisibility());

		// A link on the page opens a second page; back returns to the first, then closes.
		shadowOf(web).pushEntryToHistory(serverUrl + "guide/index.html");
		// History is built by hand with pushEntryToHistory around loadUrl. That gives two entries,
		// so exactly one back step is possible.
		web.loadUrl(serverUrl + "guide/detail.html");
		shadowOf(web).pushEntryToHistory(serverUrl + "guide/detail.html");
		page.findViewById(R.id.app_left_textview).performClick();
		// The first press calls goBack once and keeps the screen open.
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(page.isFinishing());
		page.findViewById(R.id.app_left_textview).performClick();
		// With nothing left to go back to, the second press finishes the screen instead.
		assertTrue(page.isFinishing());
	}
}
