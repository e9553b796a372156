/*
 * Builds a registration form in code, checks it field by field when the register button is
 * pressed, and sends it to the server. initView inflates three row layouts into the container and
 * places a VerificationCodeView beside the phone field. The phone TextWatcher keeps that view
 * supplied with the current number, and onClick later reads the code back from it. A request goes
 * out only after every check passes, with the password encoded, and RegisterCallback hides
 * progress and reports to loginListener. The host activity must implement LogInListener and
 * ProgressViewListener.
 */
package com.welvitor.tct.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.util.DensityUtils;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.PasswordEncoder;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PersonRegisterRequestParameters;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.VerificationCodeView;

public class RegisterFragment extends BaseFragment implements TextWatcher,
		OnClickListener {
	private EditText usernameField;

	private EditText passwordField;

	private EditText confirmPasswordField;

	private EditText phoneField;

	private EditText emailField;

	private VerificationCodeView authCodeView;

	/**
	 * Both listeners are package-visible because RegisterCallback reaches them through its owner
	 * field.
	 */
	ProgressViewListener progressListener;

	LogInListener loginListener;

	@Override
	public void initView(View view) {
		LinearLayout container = (LinearLayout) view
				.findViewById(R.id.register_linearlayout);
		View usernameLayout = LayoutInflater.from(getActivity()).inflate(
				R.layout.one_edittext_type, null);
		TextView usernameTitle = (TextView) usernameLayout
				.findViewById(R.id.textview_title3);
		usernameTitle.setText(R.string.user_name);
		usernameField = (EditText) usernameLayout
				.findViewById(R.id.edt_common3);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// LayoutParams margins are in pixels, so 20 here and 30 below are not scaled, unlike the
		// divider margin that goes through DensityUtils.dip2px.
		param.topMargin = 20;
		usernameLayout.setLayoutParams(param);
		container.addView(usernameLayout);

		View passwordLayout = LayoutInflater.from(getActivity()).inflate(
				R.layout.two_edittext_type, null);
		TextView passwordTitle = (TextView) passwordLayout
				.findViewById(R.id.textview_title1);
		passwordTitle.setText(R.string.password);
		passwordField = (EditText) passwordLayout
				.findViewById(R.id.edt_common1);
		passwordField
				.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		TextView confirmPasswordTitle = (TextView) passwordLayout
				.findViewById(R.id.textview_title2);
		confirmPasswordTitle.setText(R.string.confirm_password);
		confirmPasswordField = (EditText) passwordLayout
				.findViewById(R.id.edt_common2);
		confirmPasswordField
				.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		param2.topMargin = 30;
		passwordLayout.setLayoutParams(param2);
		container.addView(passwordLayout);

		// The two-field layout is reused for phone and email; its auth_code_ll strip, made visible
		// below, holds the verification view.
		View phoneLayout = LayoutInflater.from(getActivity()).inflate(
				R.layout.two_edittext_type, null);
		TextView phoneTitle = (TextView) phoneLayout
				.findViewById(R.id.textview_title1);
		phoneTitle.setText(R.string.phone_number);
		phoneField = (EditText) phoneLayout.findViewById(R.id.edt_common1);
		phoneField.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Every edit to the phone number reaches authCodeView through afterTextChanged.
		phoneField.addTextChangedListener(this);
		LinearLayout authCodeLayout = (LinearLayout) phoneLayout
				.findViewById(R.id.auth_code_ll);
		authCodeLayout.setVisibility(View.VISIBLE);
		// A new VerificationCodeView is made on each initView, so each view hierarchy gets its
		// own; onDestroyView resets its countdown.
		authCodeView = new VerificationCodeView(getActivity(), null);
		authCodeView.setDividerViewMargin(DensityUtils.dip2px(
				getActivity(), 10));
		authCodeView.setTitleViewColor("#787878");
		authCodeLayout.addView(authCodeView);

		TextView emailTitle = (TextView) phoneLayout
				.findViewById(R.id.textview_title2);
		emailTitle.setText(R.string.email_address);
		emailField = (EditText) phoneLayout.findViewById(R.id.edt_common2);
		emailField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		param3.topMargin = 30;
		phoneLayout.setLayoutParams(param3);
		container.addView(phoneLayout);

		View registerButton = view.findViewById(R.id.register_btn);
		registerButton.setOnClickListener(this);

	}

	public void onFragmentDestroy() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.register_fragment, null);
		initView(view);
		return view;
	}

	public void onFragmentDetach() {
	}

	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		try {
			loginListener = (LogInListener) act;
			progressListener = (ProgressViewListener) act;
		} catch (ClassCastException e) {
			throw new ClassCastException(act.toString()
					+ "must implement LogInListener");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Resets the verification view's countdown when the view hierarchy is torn down, since the
		// next onCreateView builds a new one.
		super.onDestroyView();
		authCodeView.resetCountdown();
	}

	public void onFragmentPause() {

	}

	public void onFragmentStart() {
		
	}

	public void onFragmentStop() {
		
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.loginListener != null)
			this.loginListener.updateTitle(R.string.register, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_btn:
			String username = usernameField.getText().toString();

			// Checks run in screen order and stop at the first failure, each showing its own
			// message; nothing is sent until all of them pass.
			if (username == null || username.length() == 0) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.user_name_is_required));
				return;
			}

			// Empty names are rejected above, so only names longer than 32 characters reach this
			// message, for example a 33-character name.
			if (username.length() > 32
					|| username.length() < 1) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.user_name_length_over));
				return;
			}

			// Format failures reuse the length message, so the user sees the same text for both
			// cases.
			if(!FormatValidator.isUserName(username)){
				DialogUtils.showMessage(getActivity(),
						getString(R.string.user_name_length_over));
				return;
			}
			
			String password = passwordField.getText().toString();

			if (password == null || password.length() == 0) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.password_is_required));
				return;
			}

			String confirmPassword = confirmPasswordField.getText().toString();

			// On a mismatch both password fields are cleared so the user retypes the pair; the
			// same happens after a format failure below.
			if (confirmPassword == null || !password.equals(confirmPassword)) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.password_is_different));
				passwordField.setText("");
				confirmPasswordField.setText("");
				return;
			}
			
			if(!FormatValidator.isPassword(password)){
				DialogUtils.showMessage(getActivity(),
						getString(R.string.password_formatter_error));
				passwordField.setText("");
				confirmPasswordField.setText("");
				return;
			}

			String phone = phoneField.getText().toString();

			if (phone == null || phone.length() == 0) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.phone_num_is_required));
				return;
			}
			
			// Format is checked after presence, so an empty field gets phone_num_is_required
			// rather than the format message.
			if(!FormatValidator.isMobilePhone(phone)) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.phone_num_format));
				return;
			}

			String email = emailField.getText().toString();

			if (email == null || email.length() == 0) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.email_is_required));
				return;
			}

			if(!FormatValidator.isEmail(email)){
				DialogUtils.showMessage(getActivity(),
						getString(R.string.email_format));
				return;
			}
			
			// The code is read from the verification view, not from a field of this fragment;
			// empty or null stops submission with authcode_not_get.
			String authCode = authCodeView.getAuthCode();

			if (authCode == null || authCode.length() == 0) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.authcode_not_get));
				return;
			}

			// Only the encoded password is passed on, so both the request and RegisterCallback see
			// the encoded form.
			submitRegistration(username, PasswordEncoder.encode(password), phone,
					email, authCode);
			break;
		default:
		}

	}

	private void submitRegistration(String username, String password,
			String phone, String email, String authCode) {

		// Progress is shown before the request and hidden by RegisterCallback in either outcome.
		progressListener.showProgress();
		PersonRegisterRequestParameters parameters = new PersonRegisterRequestParameters(
				username, password, email, phone, authCode);
		HttpUtil.registerPerson(getActivity(), parameters,
				new RegisterCallback(this,username,password));
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		if (arg0 != null)
			authCodeView.setPhoneNumb(arg0.length() != 0 ? arg0.toString()
					.trim() : null);
		else
			authCodeView.setPhoneNumb(null);
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

}
