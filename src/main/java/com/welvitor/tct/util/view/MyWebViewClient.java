/*
 * Routes link taps inside MyWebView. Mail and map links open an external ACTION_VIEW activity, and
 * phone links go to a dial helper. Every other URL is loaded in the same view, after the owning
 * view's beforeLoadUrl hook runs.
 */
package com.welvitor.tct.util.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MyWebViewClient extends WebViewClient {
	
	final MyWebView webView;
	
	MyWebViewClient(MyWebView v) {
		this.webView = v;
	}
	
	/**
	 * 解析URL
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url != null) {
			if (url.startsWith("mailto:") || url.startsWith("geo:")) {	//发送邮件/电子地图
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				webView.context.startActivity(intent);
				return true;
			}
			else if (url.startsWith("tel:")) { //拨打电话
				// Every "tel:" occurrence is removed, leaving the bare number for the dialer.
				DialogUtils.dial(webView.context, url.replace("tel:",""));
				return true;
			}
		}
		// A null URL skips the scheme checks and reaches loadUrl as it is. Returning true tells
		// the WebView that this client has handled the load itself.
		webView.beforeLoadUrl();
		view.loadUrl(url);
		return true;
	}
	
	/**
	 * 页面开始加载
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	/**
	 * 页面加载结束
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
	
}
