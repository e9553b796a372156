/*
 * Handles the HTTP response for a home and company request. parseResponse turns the body into a
 * DailyWorkResultInfo, which the base handler passes to onSuccess as obj. A reply whose success
 * field is "false" only shows its message; any other reply is saved through the home-company DAO
 * and returned to the calling activity, and then the activity closes. A failed request shows an
 * alert dialog.
 */
package com.welvitor.tct.map;

import android.content.Intent;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.http.resultobj.DailyWorkResultInfo;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class HomeCompanyResponseHandler
	extends BaseJsonHttpResponseHandler
{
    HomeCompanyResponseHandler(MapCommonActivity activity)
    {
        this.activity = activity;
    }

    final MapCommonActivity activity;

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String content, Object obj)
    {
        DialogUtils.showAlertDialog(activity.context, activity.context.getString(R.string.title2), activity.getString(R.string.message2), activity.getString(R.string.sure));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String str, Object obj)
    {
        DailyWorkResultInfo resultInfo = (DailyWorkResultInfo)obj;
        // The flag is compared as a string, so only the exact text "false" counts as a rejected
        // request.
        if (resultInfo.getsuccess().equals("false"))
        {
            DialogUtils.showMessage(activity.context, resultInfo.getmessage());
        }
        else
        {
            SearchHistoryManager.getInstance().getHomeCompanyDao().save(resultInfo.getresult());
            Intent intent = new Intent();
            intent.putExtra("home_company_data", resultInfo.getresult());
            // -1 is Activity.RESULT_OK; the caller gets the saved result in the home_company_data
            // extra.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    protected DailyWorkResultInfo parseResponse(String content, boolean succeed)
        throws Throwable
    {
        DailyWorkResultInfo resultInfo = JsonUtil.fromJson(content, com.welvitor.tct.util.http.resultobj.DailyWorkResultInfo.class);
        return resultInfo;
    }
}
