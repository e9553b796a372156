/*
 * Shows a searchable, paged list of service guides fetched over HTTP and opens a guide's detail
 * page when it is tapped. Every list request goes through loadPage with one shared request
 * parameter object. ServiceGuideListHandler uses the activity's loadingMore and searching flags to
 * decide whether a reply replaces the list, appends to it or clears it. Search and pull-to-refresh
 * reload page 1, load-more advances the page counter, and an item tap sends a separate detail
 * request handled by ServiceGuideDetailHandler.
 */
package com.welvitor.tct.serviceGuide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.serviceGuide.adapter.ServiceGuideAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PagingInfo;
import com.welvitor.tct.util.http.requestobj.ServiceGuideRequestParam;
import com.welvitor.tct.util.http.resultobj.ServiceGuideInfo;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.PullRefreshListViewEx;

import java.util.ArrayList;

public class ServiceGuideActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullRefreshListViewEx.OnRefreshListener {

	/**
	 * The same object is reused for every list request, so the keyword set by search stays in
	 * effect for later refresh and load-more pages until the next search changes it.
	 */
	private ServiceGuideRequestParam requestParam = new ServiceGuideRequestParam(
			""); // 向服務器發送的請求參數
	private EditTextBlueWithDel keyWordEdit; // 查詢輸入框
	PullRefreshListViewEx listView; // PullRefreshListViewEx自定義ListView
	private PagingInfo paging; // 分頁及分頁信息
	ArrayList<ServiceGuideInfo> guides = new ArrayList<ServiceGuideInfo>(); // 服務指南數據信息
	ServiceGuideAdapter adapter; // 服務指南adapter
	private View backButton; // 返回按鈕

	/**
	 * Set in onStop and cleared in onResume, so the list and detail handlers ignore replies only
	 * while the screen is stopped.
	 */
	boolean stopped = false; // 發送請求標識（是否已經停止）
	/**
	 * Read by ServiceGuideListHandler: when true the next reply is appended without duplicates,
	 * and when false it replaces the list.
	 */
	boolean loadingMore = false; // 發送請求標識（正在加載）
	/**
	 * When true, an empty or failed reply clears the list and shows the no-match message; the
	 * handler resets it after such a reply.
	 */
	boolean searching = false; // 發送請求標識（是否正在搜索）

	/**
	 * Filled by ServiceGuideDetailHandler with the detail text just before it launches the web
	 * view.
	 */
	String detailContent; // 詳細信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serviceguide_layout); // 設置界面布局
		initProgressView(); // 初始化進度條View
		// initData must run before initViews because initViews hands the adapter created there to
		// the list; in the reverse order the list would get a null adapter.
		initData(); // 初始化分頁和ListView的adapter數組
		initViews(); // 初始化控件（EditText、按鈕、標題、列表）

		showProgress(); // 顯示加載進度框
		loadPage(paging.getPageIndex()); // 請求數據加載(getPageIndex()是頁碼索引)
	}

	/**
	 * 初始化控件（EditText、按鈕、標題、列表）
	 */
	public void initViews() {

		// 初始化查詢輸入框keyWordEdit
		keyWordEdit = (EditTextBlueWithDel) this
				.findViewById(R.id.serviceGuide_keyWord);
		keyWordEdit.setHint(this.getResources().getString(
				R.string.inputKey_ServiceGuide));
		keyWordEdit.setEditParentViewBackground(R.drawable.textview_stroke);

		// 初始化返回按鈕
		backButton = this.findViewById(R.id.app_left_textview);
		backButton.setOnClickListener(new BackClickListener(this));

		// 查詢按鈕
		this.findViewById(R.id.servicegGuide_Query).setOnClickListener(
				new QueryClickListener(this));

		// 初始化TextView標題
		TextView title = (TextView) this.findViewById(R.id.app_title_textview);
		title.setText(getString(R.string.function_serviceGuide));

		// 初始化服務指南列表listV
		listView = (PullRefreshListViewEx) this
				.findViewById(R.id.serviceGuide_listV);
		listView.setPullDownRefreshFlag(true);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(this);
		listView.setOnItemClickListener(this);
	}

	/**
	 * 作用：初始化數據
	 * 
	 */
	private void initData() {
		paging = new PagingInfo(); // 分頁及分頁信息復制給PagingInfo
		paging.setPageSize(10); // 設置paging的页面大小(10條/頁)
		adapter = new ServiceGuideAdapter(this, guides); // ListView的adapter

	}

	@Override
	protected void onResume() {
		super.onResume(); // 繼承父類的生命周期
		stopped = false; // 返回本頁面後繼續處理請求結果
	}

	// 查詢按鈕的事件
	public void search() {
		showProgress(); // 顯示加載進度框
		hideKeyboard3();
		EditTextBlueWithDel findWork = (EditTextBlueWithDel) this
				.findViewById(R.id.serviceGuide_keyWord);
		String key = findWork.getEditTextString();
		requestParam.setApprItemName(key); // 放入關鍵字參數
		// Clearing loadingMore while searching is set makes the reply replace the list, or empty
		// it with a message when nothing matches.
		paging.clearPageIndex(); // 頁碼清空
		loadingMore = false; // 重置加載更多狀態


		searching = true; // 設置搜索狀態（正在搜索...）

		loadPage(1); // 按照第一頁查詢數據
	}

	/**
	 * 按照具體的頁碼加載數據(請求參數類型是ServiceGuideRequestParam)
	 * 
	 */
	private void loadPage(int pageIndex) {

		requestParam.setPageIndex(String.valueOf(pageIndex)); // 向服務器傳遞參數（取得的pageIndex）
		HttpUtil.getServiceGuides(requestParam, new ServiceGuideListHandler(
				ServiceGuideActivity.this)); // 查詢服務指南的HTTP請求
	}

	@Override
	protected void onStop() {
		stopped = true; // 設置發送請求標識（已經停止）
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		paging = null; // 清空paging對象
		guides.clear(); // 清空數據

		super.onDestroy(); // 繼承父類的生命周期

	}

	public void onRefreshStart() {

	}

	public void onScroll() {

	}

	public void onScrollIdle() {

	}

	public void onTouch() {

	}

	@Override
	public void initView(View navigationBar) {

	}

	@Override
	public void onLoadMore() {

		// The flags and the page counter change before the request goes out, so the handler
		// appends the page that comes back instead of replacing the list.
		loadingMore = true; // 設置加載數據狀態（正在加載...）
		searching = false; // 清除搜索狀態
		paging.addPageIndex(); // 頁碼累加
		loadPage(paging.getPageIndex()); // 按照頁碼重新加載(getPageIndex頁碼索引)
	}

	@Override
	public void onRefresh() {

		// Refresh resets only loadingMore, so the reply for page 1 replaces the list while the
		// current keyword is kept.
		loadingMore = false; // 重置加載更多狀態
		paging.clearPageIndex(); // 設置頁碼清空

		// 按照第一頁加載
		loadPage(1); // 按照頁碼重新加載

	}

	// 關閉系统软键盘
	private void hideKeyboard3() {

		View view = this.getWindow().peekDecorView();
		// peekDecorView can return null before the window has a decor, and then there is no window
		// token to hide the keyboard for.
		if (view != null) {
			InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			methodManager.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.RESULT_UNCHANGED_SHOWN);
		}
	}

	// 点击搜索结果listV的服务指南Item进入详细页面
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		hideKeyboard3(); // 关闭键盘
		ServiceGuideInfo guideInfo = (ServiceGuideInfo) parent
				.getItemAtPosition(position);
		// Entries whose getApprItemId is null are ignored, so neither progress nor a request is
		// started for them.
		if (guideInfo.getApprItemId() == null) {
			return;
		}
		showProgress(); // 显示加载进度框
		ServiceGuideRequestParam serviceGuideRequestParam = new ServiceGuideRequestParam();
		serviceGuideRequestParam.setApprItemId(guideInfo.getApprItemId());
		// The entry's URL goes in as the interface address, so the detail request uses the address
		// carried by that entry.
		serviceGuideRequestParam.setInterfaceAddress(guideInfo.getUrl());
		// 请求数据->跳转到展示页面
		HttpUtil.getServiceGuideDetails(serviceGuideRequestParam,
				new ServiceGuideDetailHandler(this));
	}

}
