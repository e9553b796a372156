/*
 * Supplies TabHost tab content by returning a new empty View built from the stored Context,
 * ignoring the tag, so tabs carry no content of their own.
 */
package com.welvitor.tct.config;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

public class TabViewFactory implements TabHost.TabContentFactory {
	private Context context;
	public TabViewFactory(Context context) {
		super();
		this.context = context;
	}
	@Override
	public View createTabContent(String tag) {
		return new View(context);
	}

}
