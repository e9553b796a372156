/*
 * Lets the signed-in user change phone, email and password, starting from the values in
 * AppSession. This activity watches the phone field, so the verification-code view appears only
 * while the phone differs from the session's phone. Saving runs validateInput, then submitUserInfo
 * encodes any passwords and sends them with the email, the phone and, when shown, the code;
 * ModifyInfoCallback gets the result. hasChanges reports whether any field differs from the
 * session.
 */
package com.welvitor.tct;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.PasswordEncoder;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PersonInfoModifyParameters;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.VerificationCodeView;

/**
 * 用户配置再设置页面
 * 
 */
public class UserInfoSettingActivity extends BaseActivity implements TextWatcher {

	EditText phoneEdit, emailEdit;
	TextView rightTextView;
	EditText origPasswordEdit;
	EditText newPasswordEdit;

	/** 验证码 */
	private VerificationCodeView authCodeView;
	/** 验证码布局 */
	private LinearLayout authCodeLayout;

	/**
	 * 原密码输入区控件
	 */
	View origPasswordArea;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_info_config_layout);
		initProgressView();

		TextView titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText(R.string.user_info_config);

		rightTextView = (TextView) this.findViewById(R.id.app_right_textview);
		rightTextView.setText(R.string.done);
		rightTextView.setVisibility(View.VISIBLE);

		authCodeLayout = (LinearLayout) findViewById(R.id.auth_code_ll);
		// The code view is built in code with no attributes and added to the placeholder layout.
		authCodeView = new VerificationCodeView(this, null);
		authCodeLayout.addView(authCodeView);

		phoneEdit = (EditText) findViewById(R.id.user_info_phoneNumber_edittext);
		// Only the phone field uses this activity as watcher; the new password field has its own
		// PasswordWatcher.
		phoneEdit.addTextChangedListener(this);
		emailEdit = (EditText) findViewById(R.id.user_info_email_edittext);
		// 昵称
		((TextView) findViewById(R.id.user_info_nickname_textView1)).setText(AppSession.getInstance().getNickname());
		origPasswordArea = findViewById(R.id.user_info_orig_password_area);
		origPasswordEdit = (EditText) this.findViewById(R.id.user_info_orig_password);
		newPasswordEdit = (EditText) this.findViewById(R.id.user_info_new_password);
		// 新密码输入监听
		newPasswordEdit.addTextChangedListener(new PasswordWatcher(this));

		// The phone listener is already attached, so this setText runs afterTextChanged; a phone
		// matching the session hides the code layout from the start.
		phoneEdit.setText(AppSession.getInstance().getPhone());
		emailEdit.setText(AppSession.getInstance().getEmail());

		// 返回按钮
		this.findViewById(R.id.app_left_textview).setOnClickListener(new UserInfoBackListener(this));
		// 保存按钮
		rightTextView.setOnClickListener(new SaveClickListener(this));
	}

	/**
	 * 判断输入的内容是否符合要求
	 * <p>
	 * 不符合时弹出提示
	 * 
	 * @return Boolean值 true为符合
	 */
	private boolean validateInput() {
		// Checks run in order: phone present, phone format, email format, then passwords and code.
		// The first failure shows a message and returns false.
		if (phoneEdit.getText() == null || "".equals(StringUtil.removeWhitespace(phoneEdit.getText().toString()))) {
			DialogUtils.showMessage(this, getString(R.string.phone_num_is_required));
		}

		else if (!FormatValidator.isMobilePhone(phoneEdit.getText().toString())) {
			String alertTitle = getString(R.string.title2);
			String alertMsg = getString(R.string.phone_num_format);
			String sure = getString(R.string.sure);
			DialogUtils.showAlertDialog(this, alertTitle, alertMsg, sure);
		}

		else if (!FormatValidator.isEmail(emailEdit.getText().toString())) {
			String alertTitle = getString(R.string.title2);
			String alertMsg = getString(R.string.email_format);
			String sure = getString(R.string.sure);
			DialogUtils.showAlertDialog(this, alertTitle, alertMsg, sure);
		}

		// 以上校验通过
		else {
			// 校验密码
			if( newPasswordEdit.getText().toString().length() > 0 || origPasswordEdit.getText().toString().length() > 0){
				// Reached only when either password field has text: the new one must differ from
				// the old one, e.g. both "abc123" fails, and both must then pass
				// FormatValidator.isPassword.
				if( newPasswordEdit.getText().toString().equals(origPasswordEdit.getText().toString())){
					DialogUtils.showAlertDialog(
							this,
							getString(R.string.title2),
							getString(R.string.password_formatter_same),
							getString(R.string.sure)
							);
					return false ;
				}
				if(!FormatValidator.isPassword(newPasswordEdit.getText().toString())){
					// The rejected field is cleared and focused before the alert.
					newPasswordEdit.setText("");
					newPasswordEdit.requestFocus();
					DialogUtils.showAlertDialog(
							this,
							getString(R.string.title2),
							getString(R.string.password_formatter_error),
							getString(R.string.sure)
							);
					return false ;
				}
				if(!FormatValidator.isPassword(origPasswordEdit.getText().toString())){
					origPasswordEdit.setText("");
					origPasswordEdit.requestFocus();
					DialogUtils.showAlertDialog(
							this,
							getString(R.string.title2),
							getString(R.string.password_formatter_error_orig),
							getString(R.string.sure)
							);
					return false ;
				}
			}

			// 当手机号与之前不同时，需要验证码
			if (authCodeLayout.isShown() && (authCodeView.getAuthCode() == null || "".equals(authCodeView.getAuthCode().trim()))) {
				// isShown above is true only when the layout and its ancestors are visible, which
				// afterTextChanged ties to a changed phone; then a blank code fails.
				DialogUtils.showAlertDialog(this, getString(R.string.title2), getString(R.string.code_is_required), getString(R.string.sure));
				return false;
			}

			return true;
		}
		// Reached after any of the first three checks fails.
		return false;
	}

	/**
	 * 是否有修改
	 * 
	 * @return 有修改时为true
	 */
	final boolean hasChanges() {
		// Any text in either password field counts as a change, as does an email or phone that
		// differs from AppSession.
		if (origPasswordEdit.getEditableText().length() > 0 || newPasswordEdit.getEditableText().length() > 0
				|| !emailEdit.getText().toString().equals(AppSession.getInstance().getEmail())
				|| !phoneEdit.getText().toString().equals(AppSession.getInstance().getPhone())) {
			return true;
		}
		return false;
	}

	/**
	 * 保存
	 */
	final void saveIfValid() {
		if (validateInput()) {
			this.submitUserInfo();
		}
	}

	/**
	 * 提交用户信息
	 */
	private void submitUserInfo() {
		this.showProgress();
		String newpassword = newPasswordEdit.getEditableText().toString();
		// An empty password is sent as an empty string rather than encoded.
		if (!newpassword.equals("")) {
			newpassword = PasswordEncoder.encode(newpassword);
		}
		String oldpassword = origPasswordEdit.getEditableText().toString();
		if (!oldpassword.equals("")) {
			oldpassword = PasswordEncoder.encode(oldpassword);
		}
		String authCode;
		// The code is sent only while its layout is shown; otherwise an empty string is sent.
		if (authCodeLayout.isShown()) {
			authCode = authCodeView.getAuthCode();
		} else {
			authCode = "";
		}
		// The progress view shown above is not hidden here; the request hands its result to
		// ModifyInfoCallback, which gets this activity.
		HttpUtil.modifyPersonInfo(new PersonInfoModifyParameters(null, emailEdit.getText().toString(), phoneEdit.getText()
				.toString(), null, newpassword, oldpassword, authCode),new ModifyInfoCallback(this));
	}

	public void loadData() {
	}

	public void initViews() {
	}

	@Override
	public void initView(View view) {
	}

	public void refreshView() {

	}

	public void bindListeners() {
	}

	public void releaseResources() {
	}

	@Override
	public void onDestroy() {
		// Resets the code view's countdown before the activity is torn down.
		authCodeView.resetCountdown();
		super.onDestroy();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// 判断手机号是否变化，显示验证码框
		if (s == null || AppSession.getInstance().getPhone().equals(s.toString())) {
			// Hidden when the text is null or equals the session phone; otherwise the else branch
			// shows it and gives the code view the trimmed number, or null for empty text.
			authCodeLayout.setVisibility(View.GONE);
		}else {
			authCodeLayout.setVisibility(View.VISIBLE);
			authCodeView.setPhoneNumb(s.length() == 0 ? null : s.toString().trim());
		}
	}
}
