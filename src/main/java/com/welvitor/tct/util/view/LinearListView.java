/*
 * Holds one row view per adapter item as a direct child of a vertical LinearLayout, so every row
 * is measured and laid out at once. setAdapter registers an observer that rebuilds all rows on any
 * data change. Each row gets its own click listener, which forwards to the item listener.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Vertical list that shows every row of its adapter at once, for use inside a scroll view.
 * Rows are rebuilt when the adapter's data changes. Item clicks come with a null parent.
 */
public class LinearListView extends LinearLayout {

	private ListAdapter adapter;
	private AdapterView.OnItemClickListener itemClickListener;
	/**
	 * Registered only on the current adapter; both a change and an invalidation rebuild every row
	 * from scratch.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillRows();
		}

		@Override
		public void onInvalidated() {
			fillRows();
		}
	};

	public LinearListView(Context context) {
		this(context, null);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(ListAdapter adapter) {
		// Unregistering first stops a replaced adapter from rebuilding this view later.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fillRows();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	private void fillRows() {
		removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			// Nothing is recycled: every rebuild asks the adapter for a new view with a null
			// convertView.
			View row = adapter.getView(i, null, this);
			final int position = i;
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						// The listener is read at click time, so one set after the rows were built
						// still gets clicks; the id comes from the adapter held at that moment.
						itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
					}
				}
			});
			addView(row);
		}
	}
}
