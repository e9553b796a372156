/*
 * Shows a web page, whose URL comes from the hosting activity, in a web view with a loading
 * overlay. onAttach takes the URL and the activity's progress listener. onCreateView then inflates
 * the layout, gives the web view this fragment as its progress listener, loads the URL and
 * prepares the hidden overlay. showProgress and hideProgress toggle that overlay, login prompts
 * are passed up to the activity, and the resume, pause and destroy callbacks are forwarded to the
 * web view.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.testAppointment.TestAppointmentActivity;
import com.welvitor.tct.util.view.MyWebView;

public class TestAppointmentProcessFragment extends BaseFragment implements
		ProgressViewListener, View.OnClickListener {
	/**
	 * Set in onAttach, which runs before onCreateView passes it to the web view.
	 */
	private String url;
	private MyWebView webView;
	protected RelativeLayout progressView;

	/**
	 * The host activity, used only to pass showLoginPrompt up.
	 */
	private ProgressViewListener progressListener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Both casts share one catch, so a host that is not a TestAppointmentActivity also gets
		// the message about the progress listener.
		try {
			this.progressListener = (ProgressViewListener) activity;

			this.url = ((TestAppointmentActivity) activity)
					.getDetectProcessUrl();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement progressViewListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.testappoint_process_fragment_layout, container, false);
		webView = (MyWebView) view.findViewById(R.id.myWebview);
		webView.setProgressViewListener(this);
		webView.setUrl(url);
		setupProgressView(view);
		return view;
	}

	protected void setupProgressView(View view) {
		progressView = (RelativeLayout) view.findViewById(R.id.progress_view);
		
		// The overlay starts hidden while its image animation is already running, so showing it
		// later needs only a visibility change.
		progressView.setVisibility(View.GONE);
		ImageView loadingImage = (ImageView) view
				.findViewById(R.id.progress_img);
		Animation animation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.loading_animation);
		loadingImage.startAnimation(animation);
		
	}

    
	@Override
	public void onClick(View view) {
	}
	

	public void onNetworkChanged() {

	}

	@Override
	public void initView(View view) {

	}

	public void initViews() {

	}

	@Override
	public void showProgress() {
		// Null until onCreateView runs, so calls made before the view exists are ignored.
		if (progressView != null) {
			progressView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideProgress() {
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}
	}

	@Override
	public void showLoginPrompt() {
		progressListener.showLoginPrompt();
	}

	public void onLoadStart() {
	}

	public void onLoadFinish() {
	}

	public void onRefreshDone() {
	}

	public void onReloadRequested() {

	}

	@Override
	public void onResume() {
		super.onResume();
		webView.resumeWebView();
	}

	@Override
	public void onPause() {
		super.onPause();
		webView.pauseWebView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		webView.destroyWebView();
	}

}
