/*
 * Opens the news feature and checks the first page of ten items, one item without a picture and
 * one with a picture, paging by pulling up and refreshing by pulling down. It also checks that
 * tapping an item starts WebViewActivity with its title, content and share flag. Each step after
 * an action waits on the list adapter because the pages arrive from the server.
 */
package com.welvitor.tct.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvitor.tct.R;
import com.welvitor.tct.info.InfoTestSupport;
import com.welvitor.tct.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * News: pages of news from the server, pulled down and up, a tap opens the article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsInfoTest extends InfoTestSupport {

	@Test
	public void pagesOfNewsAndOpenOne() throws Exception {
		NewsInfoActivity news = openFeature(R.string.function_news_info, NewsInfoActivity.class);
		PullToRefreshListView pull = (PullToRefreshListView) news.findViewById(R.id.trafic_info_list);
		final ListView list = pull.getRefreshableView();
		waitFor(() -> list.getAdapter().getCount() == 10);
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("公交1路延长末班车时间", ((TextView) first.findViewById(R.id.traffic_info)).getText().toString());
		// An item without a picture hides its image view entirely rather than leaving it empty.
		assertEquals(View.GONE, ((ImageView) first.findViewById(R.id.traffic_item_img)).getVisibility());
		// The second item has a picture, loaded from the server by the image loader.
		final ImageView picture = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.traffic_item_img);
		assertEquals(View.VISIBLE, picture.getVisibility());
		waitFor(() -> picture.getDrawable() != null);

		// Pulling up appends the next page, so 10 items become 12; pulling down brings back the
		// first page, 10 again. Both waits also require the refresh indicator to have stopped
		// before the next pull.
		assertTrue(pull.pullUp());
		waitFor(() -> list.getAdapter().getCount() == 12 && !pull.isRefreshing());
		assertTrue(pull.pullDown());
		waitFor(() -> list.getAdapter().getCount() == 10 && !pull.isRefreshing());

		// Index 1 is the item checked above for its picture, and its article must open with
		// sharing on.
		tapItem(list, 1);
		Intent intent = started(news, WebViewActivity.class);
		assertEquals("新增5处公共自行车站点", intent.getStringExtra("title"));
		assertTrue(intent.getStringExtra("content").contains("科教新城"));
		assertTrue(intent.getBooleanExtra("share", false));
	}
}
