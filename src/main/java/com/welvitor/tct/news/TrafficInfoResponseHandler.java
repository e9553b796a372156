/*
 * Handles the JSON response to a news page request by updating the list state that
 * NewsInfoActivity owns. A successful result with items either replaces the list (when the page
 * index is 1) or appends to it, then pushes the list to the adapter. An unsuccessful result
 * empties the list and shows a message on page 1, or shows the server message in a toast on later
 * pages.
 */
package com.welvitor.tct.news;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.TrafficInfoInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class TrafficInfoResponseHandler extends BaseJsonHttpResponseHandler<TrafficInfoInfoResult>{
   final NewsInfoActivity activity;
   
   TrafficInfoResponseHandler(NewsInfoActivity activity) {
		this.activity = activity;
	}
   
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJson, TrafficInfoInfoResult result)
    {
        activity.hideProgress();
        // Ends the pull-to-refresh spinner so the list accepts another pull.
        activity.listView.onRefreshComplete();
        DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJson, TrafficInfoInfoResult result)
    {
        activity.hideProgress();
        if(result.getsuccess())
        {
            // A successful result with no items leaves the list unchanged but still advances the
            // page index below.
            if(result.getatcs() != null && !result.getatcs().isEmpty())
            {
                // Page 1 means a first load or a pull-down, so the old rows are replaced rather
                // than appended to.
                if(activity.pagingInfo.getPageIndex() == 1)
                {
                    activity.trafficInfos.clear();
                }
                activity.trafficInfos.addAll(result.getatcs());
                activity.adapter.setData(activity.trafficInfos);
            }
        } else
        if(activity.pagingInfo.getPageIndex() == 1)
        {
            // An unsuccessful first page is shown as an empty list with a message.
            activity.trafficInfos.clear();
            activity.adapter.setData(activity.trafficInfos);
            DialogUtils.showMessage(activity, activity.getString(R.string.traffic_info_empty));
        } else
        {
            Toast.makeText(activity, result.getmessage(), Toast.LENGTH_LONG).show();
        }
        // Runs for every response that reaches onSuccess. onFailure skips this, so the next
        // pull-up retries the same page.
        activity.pagingInfo.addPageIndex();
        activity.listView.onRefreshComplete();
    }
    @Override
    protected TrafficInfoInfoResult parseResponse(String responseBody, boolean isFailure)
			throws Throwable {
		// The raw body is mapped straight onto TrafficInfoInfoResult through JsonUtil.
		TrafficInfoInfoResult trafficInfoInfoResult = JsonUtil.fromJson(responseBody,
				TrafficInfoInfoResult.class);
		return trafficInfoInfoResult;
	}
	
}
