/*
 * Runs the transport service search screen: two tonnage inputs, a search button and a
 * pull-to-refresh list of paged results. A submit click stores the inputs and, through a delayed
 * handler message, calls startSearch, which resets paging and requests the first page. onLoadMore
 * and onRefresh request further or fresh pages. SearchCallback answers every request, updating
 * resultList, totalCount and the adapter; newSearch tells it whether to replace or append rows.
 */
package com.welvitor.tct.transportService;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.transportService.adapter.TransportServiceAdapter;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PagingInfo;
import com.welvitor.tct.util.http.requestobj.TransportServiceRequestParam;
import com.welvitor.tct.util.http.resultobj.TransportServiceResultInfo;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.PullRefreshListViewEx;

import java.util.ArrayList;

public class TransportServiceActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, PullRefreshListViewEx.OnRefreshListener {

    private PagingInfo pagingInfo;
    private TransportServiceRequestParam requestParam;
    private boolean loadingMore = false;

    EditTextBlueWithDel minTonsInput, maxTonsInput;
    PullRefreshListViewEx serviceListView;
    /**
     * Filled by SearchCallback and cleared on refresh and destroy; also passed to the adapter's
     * constructor and setItems.
     */
    ArrayList<TransportServiceResultInfo> resultList = new ArrayList<>();
    TransportServiceAdapter serviceAdapter;

    /**
     * Total row count reported by the last response, used by onLoadMore to decide whether more
     * pages exist.
     */
    int totalCount;
    String maxTons, minTons;
    private View backView;
    /**
     * True for a fresh search, so SearchCallback replaces the list; false for load-more and pull
     * refresh.
     */
    boolean newSearch = false;

    Handler searchHandler = new SearchHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transport_service_layout);
        initProgressView();
        initViews();
    }

    public void initViews() {
        pagingInfo = new PagingInfo();
        // The load-more check assumes 10 rows per page, so this size and the constant in
        // onLoadMore must change together.
        pagingInfo.setPageSize(10);
        serviceAdapter = new TransportServiceAdapter(this, resultList);
        requestParam = new TransportServiceRequestParam("");

        minTonsInput = (EditTextBlueWithDel) findViewById(R.id.transportService_keyWord);
        minTonsInput.setHintText(getResources().getString(R.string.defaultInput_transportService),16);
        minTonsInput.setEditParentViewBackground(R.drawable.textview_stroke2);
        minTonsInput.applyInputStyle();
        maxTonsInput = (EditTextBlueWithDel) findViewById(R.id.transportService_keyWord2);
        maxTonsInput.setHintText(getResources().getString(R.string.defaultInput_transportService),16);
        maxTonsInput.setEditParentViewBackground(R.drawable.textview_stroke2);
        maxTonsInput.applyInputStyle();
        backView = findViewById(R.id.app_left_textview);
        backView.setOnClickListener(new BackClickListener(this));
        findViewById(R.id.transport_submit_btn).setOnClickListener(new SubmitClickListener(this));
        ((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.transportService_title));

        serviceListView = (PullRefreshListViewEx) (ListView) findViewById(R.id.serviceGuide_listV);
        serviceListView.setPullDownRefreshFlag(true);
        serviceListView.setAdapter(serviceAdapter);
        serviceListView.setonRefreshListener(this);
        serviceListView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    public void initParams() {

    }

    public void initAdapter() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    @Override
    public void initView(View convertView) {

    }

    // 发送服务查询请求
    public void startSearch() {
        // Carries the current minTons and maxTons into the request and resets paging, so the
        // results replace the list.
        DialogUtils.hideSoftInput(this);
        showProgress();
        pagingInfo.clearPageIndex();
        loadingMore = false;
        newSearch = true;
        requestParam.setMaxLoadCapacity(maxTons);// 最大运力
        requestParam.setLoadCapacity(minTons);// 最小运力
        requestPage(pagingInfo.getPageIndex());
    }

    /**
     * 送请求
     * @param page
     */
    private void requestPage(int page) {
        // The page index is sent as text; the response goes to a fresh SearchCallback.
        requestParam.setPageIndex(String.valueOf(page));
        HttpUtil.getTransportServices(requestParam, new SearchCallback(this));
    }

    @Override
    protected void onStop() {
        HttpUtil.enableCookies(context);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        pagingInfo = null;
        resultList.clear();
        super.onDestroy();
    }

    /**
     * 加载更多监听器。
     * <p/>
     */
    @Override
    public void onLoadMore() {
        DialogUtils.hideSoftInput(this);
        // l is the page index times 10; with totalCount 25, index 3 gives 30, which is 5 past the
        // total, so nothing is requested, while index 2 gives 20, so the index advances and the
        // next page is requested.
        int l = pagingInfo.getPageIndex() * 10;
        if (l == totalCount
                || (l - totalCount > 0 && l - totalCount < 10) ) {
            serviceListView.onRefreshComplete();
            Toast.makeText(TransportServiceActivity.this, "暂无更多数据!",
                    Toast.LENGTH_SHORT).show();
        } else {
            loadingMore = true;
            newSearch = false;
            pagingInfo.addPageIndex();
            requestPage(pagingInfo.getPageIndex());
        }
    }

    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh() {
        DialogUtils.hideSoftInput(this);
        // Clears the list before requesting page 1 and sets newSearch false, so the callback
        // appends onto an empty list; the last tonnage values stored in requestParam are reused.
        loadingMore = false;
        newSearch = false;
        pagingInfo.clearPageIndex();
        resultList.clear();
        serviceAdapter.notifyDataSetChanged();
        requestPage(1);
    }

    /**
     * 列表主体监听器
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        DialogUtils.hideSoftInput(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event, not auto-repeats, re-enables cookies before the default
        // back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            HttpUtil.enableCookies(context);
        }
        return super.onKeyDown(keyCode, event);
    }
}
