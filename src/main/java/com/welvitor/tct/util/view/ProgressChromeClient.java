/*
 * Mirrors a MyWebView page's load state into that view's fields: progress drives its loadingView,
 * and each received title decides whether its titleBar is shown and is kept in currentTitle.
 */
package com.welvitor.tct.util.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.welvitor.tct.R;

class ProgressChromeClient extends WebChromeClient {
    final MyWebView webView;

    ProgressChromeClient(MyWebView element) {
        super();
        this.webView = element;
    }

    /**
     * 加载进度回调
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 stops the indicator; every other value calls startLoading again, once
        // for each progress update below 100.
        if (newProgress == 100) {
            // 网页加载完成
            if (webView.loadingView != null) {
                webView.loadingView.stopLoading();
            }
        } else {
            // 加载中
            if (webView.loadingView != null) {
                webView.loadingView.startLoading();
            }
        }
    }

    /**
     * 获取WebView中的网页title
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // If any of the three resource strings appears anywhere in the title, the bar is hidden; a
        // title without them shows it again, so the bar follows the latest page.
        if (title.contains(webView.context.getString(R.string.express_msg))
                || title.contains(webView.context.getString(R.string.search_result))
                || title.contains(webView.context.getString(R.string.express_company))) {
            // 标题包含以上文字时隐藏标题栏
            if (webView.titleBar != null) {
                webView.titleBar.setVisibility(View.GONE);
            }
        } else {
            if (webView.titleBar != null) {
                webView.titleBar.setVisibility(View.VISIBLE);
            }
        }
        webView.currentTitle = title;
    }
}
