/*
 * Shows traffic news items with the news list's row layout and behavior by passing the list on to
 * NewsInfoAdapter.
 */
package com.welvitor.tct.trafficInfo.adapter;

import android.content.Context;

import com.welvitor.tct.news.adapter.NewsInfoAdapter;
import com.welvitor.tct.util.http.resultobj.TrafficInfoInfo;

import java.util.ArrayList;

/**
 * 交通资讯列表adapter：与新闻列表相同的行（标题、概要、图片）
 */
public class TrafficInfoAdapter extends NewsInfoAdapter {

	public TrafficInfoAdapter(Context context,
			ArrayList<TrafficInfoInfo> trafficInfos) {
		super(context, trafficInfos);
	}
}
