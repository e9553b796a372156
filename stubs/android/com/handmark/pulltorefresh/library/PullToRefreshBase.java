// Stands in for handmark's PullToRefresh library base view: it holds the refreshable view and, instead
// of touch dragging, takes a pull through pullDown()/pullUp(), which call the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * This stub's Mode has no MANUAL_REFRESH_ONLY value, which the library's Mode enum offers for
     * refreshing only when code asks.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /** The library's ptr* layout attributes are ignored. */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Ends the refreshing state that a pull started. */
    public final void onRefreshComplete() {
        refreshing = false;
    }

    /** A pull down from the top; returns false when the mode does not allow it or a refresh is running. */
    public final boolean pullDown() {
        if (refreshing || (mode != Mode.PULL_FROM_START && mode != Mode.BOTH)) {
            return false;
        }
        refreshing = true;
        if (listener != null) {
            listener.onPullDownToRefresh(this);
        }
        return true;
    }

    /** A pull up from the bottom; returns false when the mode does not allow it or a refresh is running. */
    public final boolean pullUp() {
        if (refreshing || (mode != Mode.PULL_FROM_END && mode != Mode.BOTH)) {
            return false;
        }
        refreshing = true;
        if (listener != null) {
            listener.onPullUpToRefresh(this);
        }
        return true;
    }
}
