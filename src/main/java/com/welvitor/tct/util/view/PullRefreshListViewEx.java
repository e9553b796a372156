/*
 * Keeps a header hidden with a negative top padding equal to its measured height, and shows it by
 * reducing that padding as the finger pulls. Touch handling moves state from DONE through
 * PULL_TO_REFRESH or RELEASE_TO_REFRESH to REFRESHING, while loadingMore tracks the footer; each
 * of the two blocks the other. Only onRefreshComplete resets both, so the listener's owner must
 * call it to end either state. The list registers itself as its own scroll listener to notice the
 * end of the list.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvitor.tct.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新、上拉加载更多的列表。Pulling down from the top (when enabled) and releasing past the
 * header height asks for a refresh; reaching the end of the list, or tapping the footer, asks for
 * the next page. onRefreshComplete ends either state.
 */
public class PullRefreshListViewEx extends ListView implements AbsListView.OnScrollListener {

	public interface OnRefreshListener {
		void onRefresh();

		void onLoadMore();

		default void onRefreshStart() {
		}

		default void onScroll() {
		}

		default void onScrollIdle() {
		}

		default void onTouch() {
		}
	}

	private static final int DONE = 0;
	private static final int PULL_TO_REFRESH = 1;
	private static final int RELEASE_TO_REFRESH = 2;
	private static final int REFRESHING = 3;
	/**
	 * Finger travel is divided by this before it moves the header, so a 200-pixel drag shows 100
	 * pixels.
	 */
	private static final int RATIO = 2;

	private View headView;
	private TextView headTipsView;
	private TextView headUpdatedView;
	private ProgressBar headProgress;
	private View footView;
	private TextView footTipsView;
	private ProgressBar footProgress;
	/**
	 * Measured once in the constructor; it is also the pull distance needed to reach
	 * RELEASE_TO_REFRESH.
	 */
	private int headHeight;

	private OnRefreshListener refreshListener;
	private boolean pullDownEnabled;
	private int state = DONE;
	private boolean loadingMore;
	/**
	 * True while the gesture has the first row visible; pull distance counts only then, measured
	 * from startY.
	 */
	private boolean recording;
	private float startY;

	public PullRefreshListViewEx(Context context) {
		this(context, null);
	}

	public PullRefreshListViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		headView = inflater.inflate(R.layout.pullrefresh_headview, this, false);
		headTipsView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		headUpdatedView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
		headProgress = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		// UNSPECIFIED in both directions gives the header's natural height before any layout pass.
		headView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		headHeight = headView.getMeasuredHeight();
		// A negative top padding of the full height moves the header out of sight.
		headView.setPadding(0, -headHeight, 0, 0);
		// Not selectable, so the header is never treated as an item.
		addHeaderView(headView, null, false);

		footView = inflater.inflate(R.layout.pullrefresh_footview, this, false);
		footTipsView = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgress = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		footView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadMore();
			}
		});
		addFooterView(footView, null, false);
		updateFooter();
		// super is called so the list's own listener fills the single slot; a later
		// setOnScrollListener call would replace it and end the loading at the end of the list.
		super.setOnScrollListener(this);
	}

	public void setPullDownRefreshFlag(boolean enabled) {
		pullDownEnabled = enabled;
	}

	public void setonRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	/**
	 * Ends a refresh or a page load and hides the header.
	 */
	public void onRefreshComplete() {
		state = DONE;
		loadingMore = false;
		// Shows the current month-day and hour:minute through the pull_last_updated string.
		headUpdatedView.setText(getContext().getString(R.string.pull_last_updated,
				new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date())));
		updateHeader(0);
		updateFooter();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (refreshListener != null) {
				refreshListener.onTouch();
			}
			// A gesture that starts with the first row visible can pull at once.
			recording = getFirstVisiblePosition() == 0;
			startY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A gesture that starts lower begins recording when it reaches the top and measures
			// from that point.
			if (!recording && getFirstVisiblePosition() == 0) {
				recording = true;
				startY = ev.getY();
			}
			if (pullDownEnabled && recording && state != REFRESHING && !loadingMore) {
				// Distance is counted from where recording started; e.g. a start at y 100 and a
				// finger at 260 give (260 - 100) / 2 = 80, which is RELEASE_TO_REFRESH when the
				// header is at most 80 tall.
				int pull = (int) ((ev.getY() - startY) / RATIO);
				if (pull > 0) {
					state = pull >= headHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
					updateHeader(pull);
					// Keeps the list at its top and consumes the move, so the list does not scroll
					// as well.
					setSelection(0);
					return true;
				} else if (state != DONE) {
					// Dragging back above the start point hides the header again.
					state = DONE;
					updateHeader(0);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			recording = false;
			// An up that ends a pull clicks no row: the list is handed a cancel.
			if (state == RELEASE_TO_REFRESH || state == PULL_TO_REFRESH)
				ev.setAction(MotionEvent.ACTION_CANCEL);
			// REFRESHING keeps the header fully shown, with its progress bar, until
			// onRefreshComplete.
			if (state == RELEASE_TO_REFRESH) {
				state = REFRESHING;
				updateHeader(headHeight);
				if (refreshListener != null) {
					// onRefreshStart always runs just before onRefresh.
					refreshListener.onRefreshStart();
					refreshListener.onRefresh();
				}
			} else if (state == PULL_TO_REFRESH) {
				state = DONE;
				updateHeader(0);
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			if (refreshListener != null) {
				refreshListener.onScrollIdle();
			}
			// More is loaded only when the last visible position is the footer and the list holds
			// at least one real row besides header and footer, so an empty list never asks for a
			// page.
			if (getLastVisiblePosition() == getCount() - 1 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
				loadMore();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (refreshListener != null) {
			refreshListener.onScroll();
		}
	}

	private void loadMore() {
		// One page load at a time, never during a refresh, and nothing happens without a listener.
		if (loadingMore || state == REFRESHING || refreshListener == null) {
			return;
		}
		loadingMore = true;
		updateFooter();
		refreshListener.onLoadMore();
	}

	/**
	 * Shows {@code visible} pixels of the header with the tip of the current state.
	 */
	private void updateHeader(int visible) {
		// Padding runs from -headHeight (hidden) up to headHeight (twice the header height shown);
		// e.g. headHeight 60 and visible 150 is capped at 120, which gives padding 60.
		headView.setPadding(0, Math.min(visible, headHeight * 2) - headHeight, 0, 0);
		headProgress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
		switch (state) {
		case RELEASE_TO_REFRESH:
			headTipsView.setText(R.string.pull_release_to_refresh);
			break;
		case REFRESHING:
			headTipsView.setText(R.string.pull_refreshing);
			break;
		default:
			headTipsView.setText(R.string.pull_to_refresh);
			break;
		}
	}

	private void updateFooter() {
		footProgress.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
		footTipsView.setText(loadingMore ? R.string.pull_loading_more : R.string.pull_load_more);
	}
}
