/*
 * Takes the prePayCancel reply for CardOrdersFragment. Both outcomes hide the progress shown in
 * onCardNumberSelected. A network failure shows a fixed no-network message. Any parsed reply shows
 * the server's message in the fragment's confirm dialog, whose button then reloads page 1.
 */
package com.welvitor.tct.citizenCardRecharge;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class PrePayCancelHandler extends BaseJsonHttpResponseHandler<ServerResultObj> {
    final CardOrdersFragment fragment;

    PrePayCancelHandler(CardOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ServerResultObj parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return JsonUtil.fromJson(rawJsonData, ServerResultObj.class);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s, ServerResultObj queryResultObj) {
        ((BaseActivity) fragment.getActivity()).hideProgress();
        DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int arg0, Header[] arg1, String arg2, ServerResultObj queryResultObj) {
        ((BaseActivity) fragment.getActivity()).hideProgress();
        // The reply's success flag is not checked, so both accepted and refused cancellations
        // reach the dialog.
        fragment.showConfirmDialog(queryResultObj.getmessage());
    }
}
