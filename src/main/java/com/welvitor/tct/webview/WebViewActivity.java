/*
 * Shows a web page in a MyWebView, either loaded from a url extra or rendered from a content
 * string, under a title bar whose text comes from the title extra. onCreate reads every intent
 * extra into fields before initViews runs, and initViews depends on those fields. The url takes
 * precedence when both a url and content are supplied. The title-bar back control and the hardware
 * back key first let the web view step back, and close the activity only when handleBack returns
 * false. Pages whose received title contains the express_msg string close straight away. The
 * lifecycle callbacks resume, pause and destroy the web view alongside the activity.
 */
package com.welvitor.tct.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.util.view.MyWebView;
import com.welvitor.tct.util.ShareHelper;

/**
 * webview的页面
 * 显示content和url的网页信息
 * */
public class WebViewActivity extends BaseActivity implements View.OnClickListener, ProgressViewListener {

    private MyWebView webView;
    private String content;//传入的网页数据
    private String contentNp;//传入的网页数据，不处理
    private String url;//传入的url
    private String title;
    private boolean showShare = false;

    /**
     * 初始化数据
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_layout);
        content = getIntent().getStringExtra("content");
        contentNp = getIntent().getStringExtra("contentNP");
        url = getIntent().getStringExtra("url");
        // Defaults to false, so the share icon stays hidden unless the caller sets the share extra
        // to true.
        showShare = getIntent().getBooleanExtra("share", false);
        title = getIntent().getStringExtra("title");
        // Falls back to the details string resource when no title extra is given, so the title bar
        // always has text.
        if(title==null)title=getString(R.string.details);
        initProgressView();
        initViews();
    }

    /**
     * 初始化界面
     * */
    public void initViews() {
        findViewById(R.id.app_title_ll).setVisibility(View.VISIBLE);
        findViewById(R.id.app_left_textview).setOnClickListener(this);
        ((TextView) findViewById(R.id.app_title_textview)).setText(title);
        // The share icon gets its click listener only when sharing is enabled. Otherwise it stays
        // hidden and inert.
        if (showShare) {
            ImageView shareImgView = (ImageView) findViewById(R.id.app_right_imagview);
            shareImgView.setVisibility(View.VISIBLE);
            //分享键
            shareImgView.setOnClickListener(this);
        }
        webView = (MyWebView) findViewById(R.id.myWebview);
        //加载过程中处理
        webView.setProgressViewListener(this);
        // Content is used only when there is no url and the content is non-empty. If both are
        // missing or empty, nothing is loaded.
        if (url != null) {//路径不为空才设置
            if (url.contains("kuaidi100")) {
            }
            webView.setUrl(url);
        } else if (content != null&&!content.equals("")) {
            webView.setContent(content);
        }
    }

    @Override
    public void initView(View view) {

    }

    /**
     * 点击处理
     * */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_left_textview://返回键
                // A page whose received title contains express_msg closes the activity at once
                // instead of stepping back through its web history.
                if (webView.getReceiveTitle() != null && webView.getReceiveTitle().contains(getString(R.string.express_msg))) {//处理快递状态信息
                    finish();
                } else {
                    // A false result from handleBack is treated as nothing left to go back to, so
                    // the activity closes.
                    if (!webView.handleBack()) {
                        finish();
                    }
                }
                break;
            case R.id.app_right_imagview://分享
                // The shared helper instance is given this activity as its context before it
                // shares the page title.
                ShareHelper.getInstance().setContext((Context) this);
                ShareHelper.getInstance().share(title);
                break;
        }
    }

    /**
     * 加载网页的过程监听
     * */
    public void onPageLoadStart() {

    }

    public void onPageLoadFinish() {

    }

    public void onPageLoadError() {

    }

    public void onLoadProgress() {

    }

    /**
     * 恢复界面的操作
     * */
    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the web view's state in step with the activity becoming visible again.
        webView.resumeWebView();
    }

    /**
     * 隐藏界面的操作
     * */
    @Override
    public void onPause() {
        super.onPause();
        webView.pauseWebView();
    }

    /**
     * 销毁界面的操作
     * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view as the activity is destroyed.
        webView.destroyWebView();
    }

    /**
     * 处理按键
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下返回键，回退 若回退到最后一层，直接结束
            // Pages whose title contains express_msg skip web history and fall straight to the
            // superclass's back handling.
            if (webView.getReceiveTitle() != null && webView.getReceiveTitle().contains(getString(R.string.express_msg))) {//处理快递状态信息
                return super.onKeyDown(keyCode, event);
            }
            // Returning true consumes the back key once the web view has handled it. Otherwise the
            // event falls through to the superclass.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.handleBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
