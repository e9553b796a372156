/*
 * Lists traffic alerts page by page in a pull-to-refresh list. onCreate sets up paging and the
 * adapter, binds the views and requests the current page. Each request is answered by a
 * TrafficInfoResponseHandler, which writes into this activity's list, adapter and paging fields.
 * Pulling down reloads page 1, pulling up requests the page the index holds, and tapping an alert
 * with content opens it in a web view activity.
 */
package com.welvitor.tct.trafficInfo;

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
import com.welvitor.tct.trafficInfo.adapter.TrafficInfoAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PagingInfo;
import com.welvitor.tct.util.http.requestobj.TrafficInfoRequestParameters;
import com.welvitor.tct.util.http.resultobj.TrafficInfoInfo;
import com.welvitor.tct.webview.WebViewActivity;

import java.util.ArrayList;

/**
 * 交通信息首页
 */
public class TrafficInfoActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>
{
    /**
     * Package-visible because TrafficInfoResponseHandler reads and updates these fields directly.
     */
    PullToRefreshListView listView;
    TrafficInfoAdapter adapter;
    
    /**
     * The single list shared with the adapter; responses clear or append to it and pass it back
     * through setData.
     */
    ArrayList<TrafficInfoInfo> trafficInfos = new ArrayList<TrafficInfoInfo>();
    
    /**
     * Holds the page size and the index of the page to request; the handler advances it after each
     * handled response.
     */
    PagingInfo pagingInfo;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_info);
        
        initProgressView();
        
        // initData must run before initViews because setAdapter needs the adapter created there.
        initData();
        initViews();
        
        showProgress();
        // The first request uses whatever index a new PagingInfo starts with.
        loadTrafficInfo(pagingInfo.getPageIndex());
        
    }
    
    private void initData()
    {
        pagingInfo = new PagingInfo();
        pagingInfo.setPageSize(10);
        adapter = new TrafficInfoAdapter(this, trafficInfos);
        
    }
    
    public void initViews()
    {
        listView = (PullToRefreshListView) findViewById(R.id.trafic_info_list);
        listView.setAdapter(adapter);
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        
        findViewById(R.id.app_left_textview).setOnClickListener(
                new BackClickListener(this));
        
        TextView titleView = (TextView) findViewById(R.id.app_title_textview);
        titleView.setText(getString(R.string.function_traffic_info));
        
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
    private void loadTrafficInfo(int pageIndex)
    {
        // Page index and size go to the server as strings, ten per page, and each request gets its
        // own handler bound to this activity.
        TrafficInfoRequestParameters params = new TrafficInfoRequestParameters(
                String.valueOf(pageIndex),
                String.valueOf(pagingInfo.getPageSize()));
        params.setInterfaceAddress("api/findAllTrafficAlerts.json");
        HttpUtil.getTrafficInfoList(this, params, new TrafficInfoResponseHandler(this));
        
    }
    
    @Override
    public void onStop()
    {
        super.onStop();
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
    }
    
    @Override
    protected void onDestroy()
    {
        // Clears the paging state, the alert list and Universal Image Loader's in-memory cache
        // before the base class tears down.
        pagingInfo = null;
        HttpUtil.enableCookies(this);
        trafficInfos.clear();
        ImageLoader.getInstance().clearMemoryCache();
        
        super.onDestroy();
    }
    
    public void onNetworkChanged()
    {
        
    }
    
    @Override
    public void initView(View view)
    {
        
    }
    
    public void onLoadStart()
    {
        
    }
    
    public void onLoadFinish()
    {
        
    }
    
    public void onRefreshDone()
    {
        
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
    {
        TrafficInfoInfo item = (TrafficInfoInfo) parent
                .getItemAtPosition(position);
        if (item.getatcContent() != null){
          //构建Intent对象
            Intent intent = new Intent(this, WebViewActivity.class);
          //通过Intent对象启动另外一个Activity
            intent.putExtra("content", item.getatcContent());
            startActivity(intent);
        }
    }
    
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        pagingInfo.clearPageIndex();
        // Page 1 is requested explicitly; the handler replaces rather than appends when the paging
        // index reads 1.
        loadTrafficInfo(1);
    }
    
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // The index is not changed here, since the handler advances it only after a response is
        // handled.
        loadTrafficInfo(pagingInfo.getPageIndex());
        
    }
}
