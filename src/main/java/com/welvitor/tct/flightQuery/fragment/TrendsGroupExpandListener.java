/*
 * Keeps at most one group open: when a group expands, every other expanded group is collapsed. For
 * example, with groups 0 and 2 open, expanding 3 collapses 0 and 2.
 */
package com.welvitor.tct.flightQuery.fragment;

import android.widget.ExpandableListView;

class TrendsGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	
	final TrendsFragment fragment;
	TrendsGroupExpandListener(TrendsFragment fragmentRef){
		fragment = fragmentRef;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		int count = fragment.adapter.getGroupCount();
		for(int i=0;i<count;i++){
			if(i!=groupPosition && fragment.expandableList.isGroupExpanded(i)){
				fragment.expandableList.collapseGroup(i);
			}
		}

	}

}
