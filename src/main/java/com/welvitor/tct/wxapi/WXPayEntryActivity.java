/*
 * Receives payment results from the WeChat SDK. onCreate and onNewIntent hand the launching intent
 * to the SDK, which calls back onResp. A successful pay response opens the card recharge detail
 * screen with pay_result 0 and finishes this activity. Error and cancel codes show a message in
 * one reusable confirm dialog, whose button closes both the dialog and the activity.
 */
package com.welvitor.tct.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.citizenCardRecharge.CardRechargeDetailActivity;
import com.welvitor.tct.util.view.ConfirmDialog;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    ConfirmDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result_layout);
        // The API object must exist before handleIntent is called, and onNewIntent reuses it for
        // later intents.
        api = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the one the
        // activity was first started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int result = 0;
        // Only pay responses are handled. An errCode of 0 goes to the detail screen, -1 shows the
        // payment error text, and -2 shows the user-cancelled text. Any other code shows nothing
        // and leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0){
                result = 0;
                Intent intent = new Intent(this, CardRechargeDetailActivity.class);
                intent.putExtra("pay_result", result);
                startActivity(intent);
                this.finish();
            } else if(resp.errCode == -1){
                showMessageDialog("支付错误！");
            } else if(resp.errCode == -2){
                showMessageDialog("用户取消！");
            }
        }
    }


    public void showMessageDialog(final String msg) {
        // The dialog is built once and reused. It is not cancelable, so only its button, which
        // also finishes the activity, can close it.
        if (dialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_ios_type, null);
            dialogView.findViewById(R.id.btn_rescue_sure).setOnClickListener(
                    new DismissDialogClickListener(this));

            dialog = new ConfirmDialog(this, R.style.ConfirmDialogIOSStyle, dialogView);
            dialog.setCancelable(false);

        }
        // The message text is set on every call, so a reused dialog always shows the latest
        // message.
        TextView mesage = (TextView) dialog.getContentView().findViewById(R.id.onekey_Comments);
        mesage.setText(msg);
        dialog.show();
    }
}
