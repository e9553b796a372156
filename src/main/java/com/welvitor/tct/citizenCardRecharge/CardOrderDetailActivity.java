/*
 * Shows one recharge order's details as label and value rows. onCreate reads the order from the
 * order_detail intent extra, and initViews appends one inflated row per field to
 * order_detail_layout in display order. addDetailRow turns a one-letter pay channel code into its
 * display name and colours the recharge amount red. The back button finishes the activity.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.BusCardOrderInfo;
import com.welvitor.tct.util.view.JustifyTextView;
import com.welvitor.tct.util.DensityUtils;

import java.math.BigDecimal;

public class CardOrderDetailActivity extends BaseActivity implements OnClickListener {

	private BusCardOrderInfo orderInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_card_order_detail_layout);
		// initViews reads orderInfo directly, so the activity has to be started with the
		// order_detail extra.
		if (getIntent() != null)
		orderInfo = getIntent().getParcelableExtra("order_detail");
		
		initViews();
	}

	public void initData() {
		
	}

	public void initViews() {
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		
		TextView title_view = (TextView) findViewById(R.id.app_title_textview);
		title_view.setText(R.string.order_detail);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.order_detail_layout);
		// 订单状态
		addDetailRow(getString(R.string.order_state), ": " + orderInfo.getOrderStateStr(), layout);
		// 订单号
		addDetailRow(getString(R.string.order_numb), ": " + orderInfo.getOrderId(), layout);
		// 下单日期
		addDetailRow(getString(R.string.order_create_date), ": " + orderInfo.getCreateDate(), layout);
		// 市民卡号
		addDetailRow(getString(R.string.bus_card_numb), ": " + orderInfo.getCityCardNum(), layout);
		// 充值金额
		BigDecimal amount = BigDecimal.valueOf(Long.valueOf(orderInfo.getInputAmount()));
		// The input amount must be a whole number and is divided by 100 for display. For example,
		// 1050 becomes "10.5" and 1000 becomes "10", because BigDecimal keeps only the scale the
		// exact quotient needs. A non-numeric amount makes Long.valueOf throw.
		String rechargeCost = amount.divide(new BigDecimal(100)).toString();
		addDetailRow(getString(R.string.recharge_cost), ": " + rechargeCost + "元", layout);

		// 联系电话
		addDetailRow(getString(R.string.telephone), ": " + orderInfo.getMobileNum(), layout);
		// 支付方式
		addDetailRow(getString(R.string.pay_type), ": " + orderInfo.getPayChannel(), layout);
		// 支付流水号
		addDetailRow(getString(R.string.pay_sn), ":" + orderInfo.getPayTransNum(), layout);
		// 业务流水号
		addDetailRow(getString(R.string.business_numb), ": " + orderInfo.getOrderTransNum(), layout);
	}
	
	private void addDetailRow(String text1, String text2, LinearLayout layout) {
		View view1 = LayoutInflater.from(this).inflate(R.layout.two_justify_textview_type, null);
		JustifyTextView titleText = (JustifyTextView) view1.findViewById(R.id.title_view);
		// Fixes the label width at 85 dp so that the values in every row start at the same
		// position.
		titleText.setLayoutParams(new LayoutParams(DensityUtils.dip2px(CardOrderDetailActivity.this, 85), LayoutParams.WRAP_CONTENT));
		titleText.setText(text1);
		
		TextView value = (TextView) view1.findViewById(R.id.content_textview);
		// A value is replaced only when it is exactly ": " plus one of the two pay codes, so all
		// other rows keep their text as given.
		if (": A".equals(text2)) {
			text2 = ": 支付宝";
		} else if (": T".equals(text2)) {
			text2 = ": 微信";
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(text2);
		// The span starts at index 2 to skip the ": " prefix, so only the amount and its unit turn
		// red.
		if (text1.contains(getString(R.string.recharge_cost))) {
			ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
			builder.setSpan(redSpan, 2, text2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		value.setText(builder);
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params.bottomMargin = DensityUtils.dip2px(this, 6);
		layout.addView(view1, params);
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			finish();
			break;
		}
	}

}
