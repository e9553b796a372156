/*
 * A labelled input row for an SMS verification code, with a get-code button that runs a 60-second
 * countdown. A click checks the phone number set by setPhoneNumb, disables the button and starts a
 * CountdownRunnable thread that decrements countdownSeconds. Unless the recover-password flag is
 * set, it also posts the request, whose AuthCodeResponseHandler can zero the count early.
 * CountdownHandler turns each tick into button text and re-enables the button at zero. These
 * helpers read the package-private fields getCodeButton, context, countdownSeconds and handler
 * directly.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.http.HttpUtil;

public class VerificationCodeView extends LinearLayout implements View.OnClickListener {
	
	private View divider = null;
	private EditTextBlueWithDel inputEdit = null;
	TextView getCodeButton = null;
	private TextView titleView;
	Context context = null;
	private final int countdownLimit = 60;
	int countdownSeconds = 0;
	/**
	 * Each constructor creates this handler on the thread that builds the view, so tick messages
	 * are handled on that thread's looper.
	 */
	Handler handler;
	
	/**
	 * When true, a click starts the countdown but this view sends no code request.
	 */
	private boolean recoverPasswordFlag = false;	//忘记密码界面的标记
	private String phoneNumber = null;
	
	
	/**
	 * Only the attribute constructor inflates the layout and sets context; this one and the
	 * three-argument one leave the child views and context null.
	 */
	public VerificationCodeView(Context context) {
		super(context);
		
		handler = new CountdownHandler(this);
	}
	
	public VerificationCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		handler = new CountdownHandler(this);
		
		this.context = context;
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.varification_code_edittext_type, this, true);
		titleView = (TextView) view.findViewById(R.id.textview_title);
		titleView.setText(R.string.authcode);
		
		divider = view.findViewById(R.id.divider_view);
		inputEdit = (EditTextBlueWithDel) view.findViewById(R.id.edt_common);
		inputEdit.setHint(context.getString(R.string.please_input_icode));
		inputEdit.setEditInputType(InputType.TYPE_CLASS_NUMBER);
		inputEdit.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
		
		getCodeButton = (TextView) view.findViewById(R.id.varificationCode_getting_textview);
		getCodeButton.setOnClickListener(this);
	}
	
	public VerificationCodeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		handler = new CountdownHandler(this);
	}
	
	public void setDividerViewMargin(int margin) {
		LinearLayout.LayoutParams lp = (LayoutParams) divider.getLayoutParams();
		lp.leftMargin = margin;
		lp.rightMargin = margin;
	}
	
	/**
	 * color must be a string that Color.parseColor accepts, such as "#RRGGBB", or it throws
	 * IllegalArgumentException. The size is also fixed at 19 scaled pixels.
	 */
	public void setTitleViewColor(String color){
		titleView.setTextColor(Color.parseColor(color));
		titleView.setTextSize(19);	//设置字体大小
	}
	
	public void setRecoverPasswordInterfaceFlag(boolean flag) {
		recoverPasswordFlag = flag;
	}
	
	public void setPhoneNumb(String phone) {
		phoneNumber = phone;
	}
	
	public void setTitle(String title) {
		// A null title hides the view with GONE, so the row closes up around it.
		if (title == null) {
			titleView.setVisibility(View.GONE);
		}
		else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}
	}
	
	public void setTitleWidth(int width) {
		LinearLayout.LayoutParams lp = (LayoutParams) titleView.getLayoutParams();
		if (lp != null)
			lp.width = width;
		titleView.setLayoutParams(lp);
	}
	
	public void hideGetCodeButton() {
		getCodeButton.setVisibility(View.GONE);
	}
	
	public void showGetCodeButton() {
		getCodeButton.setVisibility(View.VISIBLE);
	}
	
	public boolean isGetCodeButtonShown() {
		// isShown also requires every ancestor to be visible, so this can return false even after
		// showGetCodeButton.
		return getCodeButton.isShown();
	}
	
	public void setAuthCodeHint(String v) {
		inputEdit.setHint(v);
	}
		
	public String getAuthCode() {
		return inputEdit.getEditTextString();
	} 

	public void clearAuthCode() {
		inputEdit.setText(null);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.varificationCode_getting_textview:
			//验证手机号码是否为空&格式是否正确//
			if(phoneNumber == null || "".equals(StringUtil.trim(phoneNumber))){
				Toast.makeText(context, R.string.phone_num_is_required, Toast.LENGTH_LONG).show();
			}
			//格式不正确//
			else if(!FormatValidator.isMobilePhone(phoneNumber)){
				Toast.makeText(context, R.string.phone_num_format, Toast.LENGTH_LONG).show();
			}
			else {
				// Comparing the button text with the idle label blocks repeat clicks: while
				// seconds are shown, a click does nothing.
				if (context.getString(R.string.authcode_get).equals(getCodeButton.getText().toString())) {
					getCodeButton.setEnabled(false);
					
					// Example: "60秒" appears at once. The thread then sleeps one second before
					// each post, showing 59 down to 1, and the post at 0 brings the label back,
					// about 60 seconds later.
					countdownSeconds = countdownLimit;
					getCodeButton.setText(String.valueOf(countdownSeconds) + "秒");
					
					startCountdown();
					
					//获取验证码//
					if (!recoverPasswordFlag) {
						getRandomCodeFromSMS();
					}
				}
			}
			break;

		default:
			break;
		}
	}
	
	private void startCountdown() {
		
		new Thread(new CountdownRunnable(this)).start();
	}
	
	public void resetCountdown() {
		// Only the count is zeroed; the button text is restored by the caller or by the next tick.
		countdownSeconds = 0;
	}
	
	private void getRandomCodeFromSMS(){
		// A new handler is made for each request and holds this view, so its callbacks can reach
		// the button and the countdown.
		HttpUtil.postPhoneVerify(context, "api/CityCardController/createRandomCode.json", phoneNumber, new AuthCodeResponseHandler(this));
	}
	
	
}
