/*
 * Handles the lost-and-found HTTP reply for LostFoundActivity: the body is parsed from JSON into a
 * result object. On success the callback either shows a message or stores the list and opens the
 * result view. Both outcomes first hide the progress that search showed.
 */
package com.welvitor.tct.lostfound;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.LostFoundInfoResult;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class LostFoundCallback extends BaseJsonHttpResponseHandler<LostFoundInfoResult> {
    final LostFoundActivity activity;

    LostFoundCallback(LostFoundActivity activity) {
        this.activity = activity;
    }

    @Override
    protected LostFoundInfoResult parseResponse(String responseString, boolean isSuccess) throws Throwable {
        return JsonUtil.fromJson(responseString, LostFoundInfoResult.class);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString,
                  LostFoundInfoResult result) {
        activity.hideProgress();
        // A false success flag means the server refused, and the server's own message is shown as
        // it is.
        if (result.getsuccess()) {
            // An empty list gets a no-data message and leaves the form in place, so showResult is
            // reached only with at least one entry.
            if (result.getLostFoundInfoList().size() < 1) {
                DialogUtils.showMessage(activity, activity.getString(R.string.noData_lostfound));
            } else {
                // The list must be stored before showResult, because showResult reads it from the
                // activity.
                activity.lostFoundList = result.getLostFoundInfoList();
                activity.showResult();
            }
        } else {
            DialogUtils.showMessage(activity, result.getmessage());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error,
                  String responseString, LostFoundInfoResult result) {
        activity.hideProgress();
        // Every failure reported here gets the same network message, whatever the status code.
        DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
    }

}
