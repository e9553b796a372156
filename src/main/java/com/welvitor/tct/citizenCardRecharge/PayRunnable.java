/*
 * Runs an Alipay payV2 call with the order's pay string and posts the resulting map to the
 * activity's handler as message 1.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final CardRechargeDetailActivity activity;
    private final String payInfo;

    PayRunnable(CardRechargeDetailActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment ends. The true argument asks the SDK to show its loading
        // indicator.
        Map<String, String> result = alipay.payV2(payInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // The result goes to the handler, which does the UI work.
        activity.handler.sendMessage(msg);
    }
}
