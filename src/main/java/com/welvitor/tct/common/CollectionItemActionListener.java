/*
 * Click handler for a collection item's delete control. It reads the item from the clicked view's
 * tag and asks the owner to delete it, passing the anchor view fixed at construction.
 */
package com.welvitor.tct.common;

import android.view.View;

import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfo;

class CollectionItemActionListener implements View.OnClickListener {
	private final View anchorView;
	final MasterFragment owner;

	CollectionItemActionListener(MasterFragment owner, View anchor) {
		this.owner = owner;
		this.anchorView = anchor;
	}

	@Override
	public void onClick(View v) {
		BusAndBikeCollectionInfo info = (BusAndBikeCollectionInfo) v.getTag();
		owner.deleteCollection(info, anchorView);
	}
}
