/*
 * Shows a paged list of news items with pull-to-refresh at both ends, and opens a web view for an
 * item that has content. The activity owns the shared state: the item list, the paging info and
 * the adapter. TrafficInfoResponseHandler reads and changes that state when each page request
 * returns. The first page loads in onCreate. Pulling down resets paging and reloads page 1.
 * Pulling up requests the current page index, which the handler advanced after the previous
 * response.
 */
package com.welvitor.tct.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.news.adapter.NewsInfoAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PagingInfo;
import com.welvitor.tct.util.http.requestobj.TrafficInfoRequestParameters;
import com.welvitor.tct.util.http.resultobj.TrafficInfoInfo;
import com.welvitor.tct.webview.WebViewActivity;

import java.util.ArrayList;

public class NewsInfoActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
	PullToRefreshListView listView;
	ArrayList<TrafficInfoInfo> trafficInfos = new ArrayList<TrafficInfoInfo>();
	PagingInfo pagingInfo;
	NewsInfoAdapter adapter;
	/**
	 * Not read or written anywhere in this class.
	 */
	private boolean pendingRefresh = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_traffic_info);
		initProgressView();

		// initData must run before setupViews because setAdapter needs the adapter, and loadPage
		// reads pagingInfo.
		initData();
		setupViews();
		showProgress();
		loadPage(pagingInfo.getPageIndex());
	}

	private void initData() {
		pagingInfo = new PagingInfo();
		// Ten items per request, sent as the page-size parameter on every load.
		pagingInfo.setPageSize(10);
		adapter = new NewsInfoAdapter(this, trafficInfos);
	}

	public void setupViews() {
		listView = (PullToRefreshListView) findViewById(R.id.trafic_info_list);
		// BOTH enables the pull-down and the pull-up gestures, which route to the two refresh
		// callbacks below.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		findViewById(R.id.app_left_textview).setOnClickListener(
				new NewsBackClickListener(this));

		((TextView) findViewById(R.id.app_title_textview))
				.setText(getString(R.string.function_news_info));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Sends both numbers as strings. The response handler appends or replaces trafficInfos,
	 * refreshes the adapter, and advances the page index.
	 */
	private void loadPage(int pageIndex) {
		HttpUtil.getTrafficInfoList(this, new TrafficInfoRequestParameters(
				String.valueOf(pageIndex),
				String.valueOf(pagingInfo.getPageSize())),
				new TrafficInfoResponseHandler(this));
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void initLayout() {
	}

	@Override
	public void initView(View view) {
	}

	public void initListeners() {
	}

	public void initState() {
	}

	public void releaseResources() {
	}
	@Override
	protected void onDestroy() {
		// Drops the paging state and cached item data, clears the image loader's memory cache, and
		// re-enables cookies through HttpUtil before the base teardown.
		pagingInfo = null;
		HttpUtil.enableCookies(this);
		trafficInfos.clear();
		ImageLoader.getInstance().clearMemoryCache();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TrafficInfoInfo info = (TrafficInfoInfo) parent
				.getItemAtPosition(position);

		// Only items with content open the web view; tapping an item with no content does nothing.
		if (info.getatcContent() != null) {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("content", info.getatcContent());

			intent.putExtra("contentNP", info.getatcContentNP());
			intent.putExtra("title", info.getatcTitle());
			intent.putExtra("share", true);
			startActivity(intent);

		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The handler clears the old rows only when getPageIndex() reads 1 on return, so the reset
		// must come before the request.
		pagingInfo.clearPageIndex();
		loadPage(1);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// For example, after page 1 succeeds the handler advances the index, so this request
		// fetches the following page and its items are appended.
		loadPage(pagingInfo.getPageIndex());
	}

}
