package com.welvitor.tct.citizenCardRecharge;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.welvitor.tct.util.http.HttpUtil;

import java.util.Map;

/**
 * Receives the result posted by PayRunnable, which runs off the UI thread. It runs on the thread
 * whose looper it was created on.
 */
class PayResultHandler extends Handler {
    final CardRechargeDetailActivity activity;

    PayResultHandler(CardRechargeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // The payment step is over, so its progress indicator goes.
            activity.hideProgress();
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 支付宝返回的信息
            String resultInfo = payResult.getMemo();
            // 结果码，9000 表示支付成功
            String resultStatus = payResult.getResultStatus();

            // Only status 9000 is reported to the server for sync notification. Any other status
            // shows the returned message in a dialog; the order stays unpaid.
            if (TextUtils.equals(resultStatus, "9000")) {
                HttpUtil.postReportResult(activity, "api/CityCardController/getSyncNotifyInfo.json", resultInfo, payResult.getResult(), resultStatus, new SyncNotifyHandler(this));
            } else {
                activity.showConfirmDialog(resultInfo);
            }
        }
    }
}
