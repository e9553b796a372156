/*
 * Turns on JavaScript and DOM storage and installs its own WebViewClient and WebChromeClient, each
 * given this view. The package-visible fields leave the view's state open to other classes in this
 * package. Every load through setUrl or setContent first calls beforeLoadUrl, which shows progress
 * only once a ProgressViewListener has been set. The lifecycle methods forward to the WebView's
 * own resume, pause and destroy.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;

/**
 * WebView that shows its loading state through the screen's ProgressViewListener and hides the
 * screen's title bar (app_title_ll) on pages that bring their own.
 */
public class MyWebView extends WebView {

	Context context;

	/** Null until a ProgressViewListener is set. */
	LoadingView loadingView;

	/**
	 * Looked up once from the root view on first attach; stays null if the root has no
	 * app_title_ll.
	 */
	View titleBar;

	String currentTitle;

	public MyWebView(Context context) {
		this(context, null);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		setWebViewClient(new MyWebViewClient(this));
		setWebChromeClient(new ProgressChromeClient(this));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (titleBar == null) {
			// Before attach, getRootView gives only this view's own top parent, which would not
			// contain the screen's title bar.
			titleBar = getRootView().findViewById(R.id.app_title_ll);
		}
	}

	public void setProgressViewListener(ProgressViewListener listener) {
		// Passing null removes the loading view, so later loads show no progress.
		loadingView = listener == null ? null : new LoadingView(listener);
	}

	/**
	 * Runs before every load inside this view.
	 */
	void beforeLoadUrl() {
		if (loadingView != null) {
			loadingView.startLoading();
		}
	}

	public void setUrl(String url) {
		beforeLoadUrl();
		loadUrl(url);
	}

	/**
	 * Shows an HTML fragment.
	 */
	public void setContent(String content) {
		beforeLoadUrl();
		// Both the base URL and the history URL are null; the content is read as UTF-8 HTML.
		loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
	}

	/**
	 * The title of the page shown, or null before one is received.
	 */
	public String getReceiveTitle() {
		return currentTitle;
	}

	/**
	 * Goes back one page; false when there is no page to go back to.
	 */
	public boolean handleBack() {
		if (canGoBack()) {
			goBack();
			return true;
		}
		return false;
	}

	public void resumeWebView() {
		onResume();
	}

	public void pauseWebView() {
		onPause();
	}

	public void destroyWebView() {
		stopLoading();
		// Any load in progress is stopped before destroy; the view must not be used after this.
		destroy();
	}

	/**
	 * Turns the chrome client's loading events into the listener's progress calls.
	 */
	static class LoadingView {
		private final ProgressViewListener listener;

		LoadingView(ProgressViewListener listener) {
			this.listener = listener;
		}

		void startLoading() {
			listener.showProgress();
		}

		void stopLoading() {
			listener.hideProgress();
		}
	}
}
