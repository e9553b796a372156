/*
 * Starts a keyword search on the service guide screen by calling the activity's search method when
 * the query button is tapped.
 */
package com.welvitor.tct.serviceGuide;

import android.view.View;

/**
 * 作用：服务指南页面查询按钮
 */
class QueryClickListener implements View.OnClickListener {
	
  final ServiceGuideActivity activity;

  QueryClickListener(ServiceGuideActivity paramServiceGuideActivity){
	  this.activity = paramServiceGuideActivity;
  }

  public void onClick(View paramView){
	  activity.search();
  }
}
