/*
 * Confirms a card recharge and pays for it. It lists the phone, card number, amount and code
 * carried in the recharge_info extra, and lets the user pick one of two pay buttons, with
 * alipayButton selected by default. Pressing pay posts a makeOrder request with the chosen
 * one-letter pay type, and PayInfoHandler receives the reply. On the WeChat route, startWechatPay
 * sends a PayReq through the WeChat SDK. The result comes back through onNewIntent, which asks the
 * server for the order status when the code is 0. The progress view is hidden whenever the
 * activity pauses.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.resultobj.BusRechargeInfo;
import com.welvitor.tct.util.http.resultobj.wechatOrderInfo;
import com.welvitor.tct.util.view.ConfirmDialog;
import com.welvitor.tct.util.view.JustifyTextView;

public class CardRechargeDetailActivity extends BaseActivity implements OnClickListener {

	/**
	 * One-letter pay type codes sent with the order; CardOrderDetailActivity maps these same codes
	 * to display names.
	 */
	private static final String PAY_TYPE_ALIPAY = "A";
	private static final String PAY_TYPE_WECHAT = "T";

	private static final int DEFAULT_FLAG = 1;
	
	private Button wechatButton;
	private Button alipayButton;
	
	private BusRechargeInfo rechargeInfo;
	
	// 生成订单对象
	String orderNumber;

	/**
	 * Built lazily by showConfirmDialog and reused for every message.
	 */
	ConfirmDialog confirmDialog;
	
	Handler handler = new PayResultHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_card_recharge_detail_layout);
		
		if (getIntent() != null)
			rechargeInfo = getIntent().getParcelableExtra("recharge_info");
		
		initProgressView();
		initViews();
	}
	
	public void initData() {
		
	}

	public void initViews() {
		LinearLayout layout = (LinearLayout) findViewById(R.id.detail_layout);
		
		// 联系电话
		addDetailRow(getString(R.string.telephone), ": " + rechargeInfo.getPhone(), layout);
		// 市民卡号
		addDetailRow(getString(R.string.bus_card_numb), ": " + rechargeInfo.getCardNum(), layout);
		// 充值金额
		addDetailRow(getString(R.string.recharge_cost), ": " + rechargeInfo.getCost() + "元", layout);
		// 验证码
		addDetailRow(getString(R.string.authcode), ": " + rechargeInfo.getIdentifyCode(), layout);
		
		TextView title_view = (TextView) findViewById(R.id.app_title_textview);
		title_view.setText(R.string.bus_card_recharge);
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		
		wechatButton = (Button) findViewById(R.id.wechat_btn);
		wechatButton.setOnClickListener(this);
		
		alipayButton = (Button) findViewById(R.id.alipay_btn);
		alipayButton.setOnClickListener(this);
		// 默认选中支付宝
		alipayButton.setSelected(true);
		
		findViewById(R.id.pay_btn).setOnClickListener(this);
	}
	
	private void addDetailRow(String text1, String text2, LinearLayout layout) {
		View view1 = LayoutInflater.from(this).inflate(R.layout.two_justify_textview_type, null);
		JustifyTextView titleText = (JustifyTextView) view1.findViewById(R.id.title_view);
		titleText.setText(text1);
		TextView value = (TextView) view1.findViewById(R.id.content_textview);
		SpannableStringBuilder builder = new SpannableStringBuilder(text2);
		// The span starts at index 2 to skip the ": " prefix, so only the amount and its unit turn
		// red.
		if (text1.contains(getString(R.string.recharge_cost))) {
			ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
			builder.setSpan(redSpan, 2, text2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		value.setText(builder);
		// The code row is added with an explicit zero bottom margin, while the other rows use
		// default layout params.
		if (text1.contains(getString(R.string.authcode))) {
			LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			params.bottomMargin = 0;
			layout.addView(view1, params);
		} else {
			layout.addView(view1);
		}
	}
	
	@Override
	public void initView(View view) {
		
	}

	public void initListeners() {
		
	}

	public void onServerReply() {
		
	}

	public void releaseResources() {
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Hides the progress view shown before ordering, so it is not left showing once the
		// activity leaves the foreground.
		hideProgress();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			finish();
			break;
		case R.id.wechat_btn:
			// Both buttons are cleared first, so only the clicked pay button stays selected.
			setPayButtonsSelected(false);
			v.setSelected(true);
			break;
		case R.id.alipay_btn:
			setPayButtonsSelected(false);
			v.setSelected(true);
			break;
		case R.id.pay_btn:
			// The WeChat button is checked first; if neither button is selected, no order is
			// requested.
			if (wechatButton.isSelected()) {
				requestOrder(PAY_TYPE_WECHAT);
			} else if (alipayButton.isSelected()) {
				requestOrder(PAY_TYPE_ALIPAY);
			}
			break;
		}
	}
	
	/**
	 * 提交下单请求
	 * @param payType 支付方式
	 */
	private void requestOrder(String payType) {
		// When the extra was missing, neither the progress view nor a request is started.
		if (rechargeInfo != null) {
			showProgress();
			HttpUtil.postBusCardRecharge(this, "api/CityCardController/makeOrder.json", rechargeInfo, payType, new PayInfoHandler(this, payType));
		}
	}

	void startWechatPay(wechatOrderInfo wechat) {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		IWXAPI msgApi = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID);
		// Without the WeChat app installed, the progress view is hidden and a message is shown
		// instead of sending the request.
		if(!msgApi.isWXAppInstalled()){
			hideProgress();
			showConfirmDialog("您还未安装微信客户端");
		} else {
			// The app id is registered before sendReq, and every PayReq field is copied from the
			// server's order reply.
			msgApi.registerApp(AppConfig.WX_APP_ID);
			
			PayReq req = new PayReq();
			req.appId = wechat.getAppid();
			req.partnerId = wechat.getpartnerid();
			req.prepayId = wechat.getPrepayid();
			req.nonceStr = wechat.getNonceStr();
			req.timeStamp = wechat.getTimeStamp();
			req.packageValue = wechat.getPackageValue();
			req.sign = wechat.getSign();

			msgApi.sendReq(req);
		}
	}
	
	/**
	 * Runs a PayRunnable on a new thread for each call, keeping its work off the main thread.
	 */
	final void queryPayResult(String payType) {
		Runnable payRunnable = new PayRunnable(this, payType);
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	// 显示对话框
	public void showConfirmDialog(String comments) {
		// The dialog is built once and reused. Each call sets its text and a dismiss listener
		// that carries these comments.
		if (confirmDialog == null) {

			LayoutInflater inflater = LayoutInflater.from(this);
			final View dialogView = inflater.inflate(
			        R.layout.dialog_confirm_ios_type, null);

			confirmDialog = new ConfirmDialog(
					this, R.style.ConfirmDialogIOSStyle, dialogView);
			confirmDialog.setCancelable(false);
		}
		((View) confirmDialog.getContentView().findViewById(R.id.btn_rescue_sure))
				.setOnClickListener(new DialogDismissListener(
						this,
						comments));
		((TextView)(confirmDialog.getContentView()).findViewById(R.id.onekey_Comments)).setText(comments);
		confirmDialog.show();
	}
	
	private void setPayButtonsSelected(boolean selected) {
		wechatButton.setSelected(selected);
		alipayButton.setSelected(selected);
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stays -1 when there is no intent or no pay_result extra, and that value never triggers
		// the status query.
		int payResult = -1;
		if (intent != null) {
			payResult = intent.getIntExtra("pay_result", -1);
		}
		// The status query runs only when the WeChat button is still selected and orderNumber has
		// been set.
		if (wechatButton.isSelected() && orderNumber != null) {
			if (payResult == 0) {
				showProgress();
				HttpUtil.getOrderStatus(this, "api/CityCardController/queryInnerPayResult.json",
						orderNumber, new ServerResponseHandler(this));
			}
		}
	}

}
