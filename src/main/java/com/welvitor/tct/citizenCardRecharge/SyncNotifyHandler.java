/*
 * Takes the server's reply to the sync-notify report that PayResultHandler sends after an Alipay
 * status of 9000. It reaches the activity through the PayResultHandler that created it. A failure
 * shows a no-network dialog, and a success shows the server message.
 */
package com.welvitor.tct.citizenCardRecharge;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class SyncNotifyHandler extends BaseJsonHttpResponseHandler<ServerResultObj> {
    final PayResultHandler parent;

    SyncNotifyHandler(PayResultHandler parent) {
        this.parent = parent;
    }

    @Override
    protected ServerResultObj parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return JsonUtil.fromJson(rawJsonData, ServerResultObj.class);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s, ServerResultObj queryResultObj) {
        // Progress is not touched here, because PayResultHandler already hid it before sending the
        // report.
        DialogUtils.showMessage(parent.activity, parent.activity.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int arg0, Header[] arg1, String arg2, ServerResultObj queryResultObj) {
        // The message is shown whatever the reply's success flag says.
        parent.activity.showConfirmDialog(queryResultObj.getmessage());
    }
}
