/*
 * Takes the reply with payment data for a recharge order, parsed as BusCardOrderPayInfo, and
 * routes it by payType. A passes payInfo to queryPayResult, and T parses it as a WeChat order and
 * starts WeChat pay. A network failure hides the progress. An unsuccessful result also shows the
 * server message in a toast.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BusCardOrderPayInfo;
import com.welvitor.tct.util.http.resultobj.wechatOrderInfo;

import org.apache.http.Header;

class PayInfoHandler extends BaseJsonHttpResponseHandler<BusCardOrderPayInfo> {
    final CardRechargeDetailActivity activity;
    private final String payType;

    PayInfoHandler(CardRechargeDetailActivity activity, String payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    protected BusCardOrderPayInfo parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return JsonUtil.fromJson(rawJsonData, BusCardOrderPayInfo.class);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s, BusCardOrderPayInfo orderPayInfo) {
        activity.hideProgress();
        activity.orderNumber = null;
    }

    @Override
    public void onSuccess(int arg0, Header[] arg1, String arg2, BusCardOrderPayInfo orderPayInfo) {
        // Cleared first on every path, so no earlier order id survives this reply. Only the T
        // branch sets it again, to the inner order id.
        activity.orderNumber = null;
        if (orderPayInfo.isSuccess()) {
            if ("A".equals(payType)) {
                activity.queryPayResult(orderPayInfo.getPayInfo());
            } else if ("T".equals(payType)) {
                // For T, payInfo is itself a JSON string, which is parsed a second time into
                // wechatOrderInfo.
                wechatOrderInfo wechatInfo = JsonUtil.fromJson(orderPayInfo.getPayInfo(), wechatOrderInfo.class);
                activity.orderNumber = orderPayInfo.getInnerOrder().getOrderId();
                activity.startWechatPay(wechatInfo);
            }
        } else {
            activity.hideProgress();
            Toast.makeText(activity, orderPayInfo.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
