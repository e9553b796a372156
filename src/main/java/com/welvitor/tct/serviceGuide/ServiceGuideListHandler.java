/*
 * Applies the reply to a service guide list request to ServiceGuideActivity's list, parsing the
 * JSON into a ServiceGuideInfoResult and forwarding the cast result to handleSuccess or
 * handleFailure. Every path hides the progress dialog and ends the pull-refresh state. A
 * successful reply is dropped while the screen is stopped. Otherwise the activity's searching and
 * loadingMore flags decide whether an empty reply clears the list, a page is appended, or the list
 * is replaced.
 */
package com.welvitor.tct.serviceGuide;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServiceGuideInfo;
import com.welvitor.tct.util.http.resultobj.ServiceGuideInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

import java.util.Iterator;

/**
 * 作用：服务指南查询结果处理
 */
class ServiceGuideListHandler extends BaseJsonHttpResponseHandler{
	
	final ServiceGuideActivity activity;

	ServiceGuideListHandler(ServiceGuideActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	protected Object parseResponse(String responseBody, boolean isFailure)
			throws Throwable {
		return parseResult(responseBody, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody,
			Object result) {
		handleSuccess(statusCode, headers, responseBody,
				(ServiceGuideInfoResult) result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable error, String responseBody, Object result) {
		handleFailure(statusCode, headers, error, responseBody,
				(ServiceGuideInfoResult) result);
	}

	// JsonObj转为resultObj
	protected final ServiceGuideInfoResult parseResult(String responseBody,
			boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(responseBody,
				ServiceGuideInfoResult.class);
	}
	
	// (向服务器請求)发送失败->页面控件的提示
	public void handleFailure(int statusCode, Header[] headers,
			Throwable error, String responseBody,
			ServiceGuideInfoResult result) {
		
		activity.hideProgress(); // 隐藏加载进度框
		activity.listView.onRefreshComplete(); // 服务指南列表刷新
		// Results arriving after onStop show no dialog over a stopped screen.
		if (activity.stopped) // 如果发送请求已经停止
			return;
		DialogUtils.showMessage(activity,
				activity.getString(R.string.no_network_message2));
		
	}

	// (向服务器請求)发送成功->页面控件的提示
	public void handleSuccess(int statusCode, Header[] headers,
			String responseBody, ServiceGuideInfoResult result) {
		activity.hideProgress(); // 隐藏加载进度框
		if (activity.stopped) {// 如果发送请求已经停止
			activity.listView.onRefreshComplete(); // 服务指南列表刷新
			return;
		}
		// A false success, a null list and an empty list are handled the same way; only the
		// message shown and whether the list is cleared depend on searching.
		if (result.isSuccess() == false
				|| result.getApprItemList() == null
				|| result.getApprItemList().isEmpty()) {
			if (activity.searching) { // 搜索结果错误
				activity.searching = false; // 清空搜索的状态
				activity.guides.clear(); // 清空数据
				activity.adapter.setData(activity.guides); // 设置adapter
				activity.listView.onRefreshComplete(); // 服务指南列表刷新
				DialogUtils.showMessage(activity,
						activity.getString(R.string.serviceGuide_queryfailure_d));
				return;
			}
			// Outside a search the current list stays as it was and only the general failure
			// message is shown.
			activity.listView.onRefreshComplete(); // 服务指南列表刷新
			DialogUtils.showMessage(activity,
					activity.getString(R.string.serviceGuide_queryfailure));
			return;
		}

		if (activity.loadingMore) {// 如果是加载更多数据，添加到列表数据中
			int addedCount = 0;
			Iterator<ServiceGuideInfo> iterator = result
					.getApprItemList().iterator(); // 迭代器
			while (iterator.hasNext()) {
				ServiceGuideInfo guideInfo = iterator.next();
				// contains compares with equals, so entries already listed are skipped: with A and
				// B shown and a page holding B and C, only C is added and addedCount ends at 1.
				if (activity.guides.contains(guideInfo)) // 数据结果判断是否重复
					continue;
				activity.guides.add(guideInfo); // 数据加载显示
				addedCount++;
			}
			activity.loadingMore = false; // 清空加载过程信息
			// When every entry in the page was a duplicate, the adapter is not given the list
			// again.
			if (addedCount != 0) {
				activity.adapter.setData(activity.guides); // 加载后的数据设置adepter
			}
			activity.listView.onRefreshComplete(); // 服务指南列表刷新
			return;
		}

		// 重新加载数据处理
		ServiceGuideInfo guideInfo = null;
		// Any other reply replaces the whole list with the page's entries in their received order.
		activity.guides.clear(); // 清空数据
		Iterator<ServiceGuideInfo> iterator = result.getApprItemList()
				.iterator();
		while (iterator.hasNext()) {
			guideInfo = iterator.next();
			activity.guides.add(guideInfo); // 加载重新从头开始
		}
		activity.adapter.setData(activity.guides); // 加载后的数据设置adepter
		activity.listView.onRefreshComplete(); // 服务指南列表刷新
	}
}
