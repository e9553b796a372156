/*
 * Takes a ServerResultObj reply for CardRechargeDetailActivity and hides the progress and clears
 * orderNumber on both paths. A failure shows a no-network message. A success shows the server's
 * message in the activity's confirm dialog.
 */
package com.welvitor.tct.citizenCardRecharge;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class ServerResponseHandler extends BaseJsonHttpResponseHandler<ServerResultObj> {
    final CardRechargeDetailActivity activity;

    ServerResponseHandler(CardRechargeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ServerResultObj parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return JsonUtil.fromJson(rawJsonData, ServerResultObj.class);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s, ServerResultObj queryResultObj) {
        activity.hideProgress();
        // Cleared on both paths, as in PayInfoHandler, so no earlier order id outlives this reply.
        activity.orderNumber = null;
        DialogUtils.showMessage(activity, activity.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int arg0, Header[] arg1, String arg2, ServerResultObj queryResultObj) {
        activity.hideProgress();
        activity.orderNumber = null;
        activity.showConfirmDialog(queryResultObj.getmessage());
    }
}
