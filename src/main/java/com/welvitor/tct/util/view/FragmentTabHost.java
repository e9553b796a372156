/*
 * Keeps one TabInfo per tab and switches the matching fragment into the container through the
 * given FragmentManager. setup must be called before addTab, which uses the context and manager
 * that setup stores. Switching happens only while the view is attached to a window. Attaching
 * shows the current tab, and each tab change builds one transaction that detaches the previous
 * fragment and then attaches or adds the new one. The outside tab-change listener is stored
 * separately and is called after the switch.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

/**
 * TabHost whose tabs are support fragments shown in a container of the screen. Each tab's
 * fragment is made on first selection and detached, not destroyed, when another tab is chosen.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

	private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
	private Context context;
	private FragmentManager fragmentManager;
	private int containerId;
	private TabHost.OnTabChangeListener tabChangeListener;
	/**
	 * Tab whose fragment is shown now. switchTab skips a change to this same tab, and the first
	 * switch has nothing to detach.
	 */
	private TabInfo lastTab;
	private boolean attached;

	static final class TabInfo {
		final String tag;
		final Class<?> clss;
		final Bundle args;
		/**
		 * Filled on first selection, or looked up by tag when the FragmentManager already holds a
		 * fragment.
		 */
		Fragment fragment;

		TabInfo(String tag, Class<?> clss, Bundle args) {
			this.tag = tag;
			this.clss = clss;
			this.args = args;
		}
	}

	/**
	 * Tab content is the fragment in the container, so the TabHost's own content is empty.
	 */
	static class EmptyTabFactory implements TabHost.TabContentFactory {
		private final Context context;

		EmptyTabFactory(Context context) {
			this.context = context;
		}

		@Override
		public View createTabContent(String tag) {
			View v = new View(context);
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}
	}

	public FragmentTabHost(Context context) {
		super(context, null);
	}

	public FragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setup(Context context, FragmentManager manager, int containerId) {
		ensureHierarchy(context);
		// ensureHierarchy runs first because TabHost.setup looks up the tab widget and tabcontent
		// frame by id.
		super.setup();
		this.context = context;
		this.fragmentManager = manager;
		this.containerId = containerId;
		// The host registers itself as the listener; the public setter below only stores an
		// outside listener, so it cannot replace the switching logic.
		super.setOnTabChangedListener(this);
	}

	private void ensureHierarchy(Context context) {
		if (findViewById(android.R.id.tabs) == null) {
			LinearLayout ll = new LinearLayout(context);
			ll.setOrientation(LinearLayout.VERTICAL);
			addView(ll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			TabWidget tw = new TabWidget(context);
			tw.setId(android.R.id.tabs);
			tw.setOrientation(TabWidget.HORIZONTAL);
			ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			FrameLayout fl = new FrameLayout(context);
			fl.setId(android.R.id.tabcontent);
			// The content frame gets zero size because the fragments show in the container
			// instead.
			ll.addView(fl, new LinearLayout.LayoutParams(0, 0));
		}
	}

	@Override
	public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
		tabChangeListener = listener;
	}

	public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
		tabSpec.setContent(new EmptyTabFactory(context));
		TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
		if (attached) {
			// A fragment left from an earlier state of this screen is detached until selected.
			info.fragment = fragmentManager.findFragmentByTag(info.tag);
			if (info.fragment != null && !info.fragment.isDetached()) {
				fragmentManager.beginTransaction().detach(info.fragment).commit();
			}
		}
		tabs.add(info);
		addTab(tabSpec);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		// Shows the current tab as soon as the view has a window; executePendingTransactions makes
		// the fragment present right away instead of on a later pass.
		FragmentTransaction ft = switchTab(getCurrentTabTag());
		if (ft != null) {
			ft.commit();
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// While detached, tab changes only reach the outside listener. lastTab is kept, so
		// reattaching on the same tab changes nothing.
		attached = false;
	}

	@Override
	public void onTabChanged(String tabId) {
		if (attached) {
			FragmentTransaction ft = switchTab(tabId);
			if (ft != null) {
				ft.commit();
			}
		}
		if (tabChangeListener != null) {
			tabChangeListener.onTabChanged(tabId);
		}
	}

	private FragmentTransaction switchTab(String tabId) {
		TabInfo newTab = null;
		// Without an early break, the last tab with a matching tag wins.
		for (TabInfo tab : tabs) {
			if (tab.tag.equals(tabId)) {
				newTab = tab;
			}
		}
		// Nothing to switch for an unknown tag, for the tab already shown, or before setup.
		if (newTab == null || lastTab == newTab || fragmentManager == null) {
			return null;
		}
		FragmentTransaction ft = fragmentManager.beginTransaction();
		if (lastTab != null && lastTab.fragment != null) {
			ft.detach(lastTab.fragment);
		}
		if (newTab.fragment == null) {
			// Reuses a fragment the FragmentManager already holds under this tag, so a restored
			// fragment is not added twice.
			newTab.fragment = fragmentManager.findFragmentByTag(newTab.tag);
		}
		if (newTab.fragment == null) {
			newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
			ft.add(containerId, newTab.fragment, newTab.tag);
		} else {
			ft.attach(newTab.fragment);
		}
		lastTab = newTab;
		return ft;
	}
}
