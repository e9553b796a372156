/*
 * Turns a traffic alert list response into updates on TrafficInfoActivity. parseResponse converts
 * the body into a TrafficInfoInfoResult whether or not the request failed. An HTTP success goes to
 * handleResponse and an HTTP failure to showLoadError. Both hide the progress view and end the
 * pull-to-refresh animation, so the list can be pulled again.
 */
package com.welvitor.tct.trafficInfo;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.TrafficInfoInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class TrafficInfoResponseHandler extends BaseJsonHttpResponseHandler
{
    final TrafficInfoActivity activity;
    
    TrafficInfoResponseHandler(TrafficInfoActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    protected Object parseResponse(String responseString, boolean error) throws Throwable
    {
        return parseTrafficInfo(responseString, error);
    }
    
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString,
            Object result)
    {
        handleResponse(statusCode, headers, responseString,
                (TrafficInfoInfoResult) result);
    }
    
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
            String responseString, Object result)
    {
        showLoadError(statusCode, headers, throwable, responseString,
                (TrafficInfoInfoResult) result);
    }
    
    public void showLoadError(int statusCode, Header[] headers,
            Throwable throwable, String responseString,
            TrafficInfoInfoResult result)
    {
        this.activity.hideProgress();
        
        // Paging is left alone on a network failure, so the next pull-up asks for the same page
        // again.
        this.activity.listView.onRefreshComplete();
        
        DialogUtils.showMessage(this.activity,
                this.activity.getString(R.string.no_network_message2));
        
    }
    
    public void handleResponse(int statusCode, Header[] headers,
            String responseString, TrafficInfoInfoResult result)
    {
        this.activity.hideProgress();
        if (result.getsuccess())
        {
            // A successful reply with a null or empty list changes nothing, but the index below is
            // still advanced.
            if (result.getatcs() != null && !result.getatcs().isEmpty())
            {
                // Index 1 means a fresh load, so old entries are dropped. For example, after a
                // pull-down the first page replaces the list, while a later page appends to it.
                if (this.activity.pagingInfo.getPageIndex() == 1)
                {
                    this.activity.trafficInfos.clear();
                }
                this.activity.trafficInfos.addAll(result.getatcs());
                this.activity.adapter.setData(this.activity.trafficInfos);
            }
        }
        else
        {
            // An unsuccessful reply on the first page empties the list and shows the
            // traffic_info_empty dialog; on later pages only the server's message is toasted and
            // loaded items stay.
            if (activity.pagingInfo.getPageIndex() == 1)
            {
                activity.trafficInfos.clear();
                this.activity.adapter.setData(this.activity.trafficInfos);
                DialogUtils.showMessage(this.activity,
                        this.activity.getString(R.string.traffic_info_empty));
            }
            else
            {
                Toast.makeText(this.activity, result.getmessage(),
                        Toast.LENGTH_LONG).show();
            }
        }
        
        // Runs for every handled reply, successful or not, so the index moves even when nothing
        // was added.
        this.activity.pagingInfo.addPageIndex();
        this.activity.listView.onRefreshComplete();
    }
    
    protected TrafficInfoInfoResult parseTrafficInfo(
            String responseString,
            boolean error) throws Throwable
    {
        return JsonUtil.fromJson(
                responseString, TrafficInfoInfoResult.class);
    }
    
}
