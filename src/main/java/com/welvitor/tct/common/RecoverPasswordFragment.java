/*
 * Runs a two-step password reset on one form: first an email and a mailed code, then the same two
 * fields reused as new password and repeat. sendValidationCode asks the server for a code,
 * ValidationCodeCallback stores the reply in validationCode, and the next button compares the
 * typed code with it. On a match the form switches in place and sendCodeButton is hidden; that
 * visibility is what tells onClick which step it is in. The second step sends the saved email with
 * the encoded password, and ResetPasswordCallback reports the result.
 */
package com.welvitor.tct.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.PasswordEncoder;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PersonInfoModifyParameters;
import com.welvitor.tct.util.http.resultobj.ValidationCodeObj;
import com.welvitor.tct.util.view.DialogUtils;

public class RecoverPasswordFragment extends BaseFragment implements
		OnClickListener {

	private EditText emailField;
	private EditText codeField;
	private Button sendCodeButton;
	private Button nextButton;
	private LinearLayout container;
	/**
	 * Email captured when the code matched; it is kept here because emailField is reused for the
	 * new password.
	 */
	private String email;
	ProgressViewListener progressListener;
	LogInListener loginListener;
	/**
	 * Written by ValidationCodeCallback: set on any parsed reply, cleared to null on failure.
	 */
	ValidationCodeObj validationCode;

	@Override
	public void initView(View view) {
		container = (LinearLayout) view
				.findViewById(R.id.recover_password_linearlayout);
		View emailLayout = LayoutInflater.from(getActivity()).inflate(
				R.layout.one_edittext_type2, null);
		emailField = (EditText) emailLayout.findViewById(R.id.edt_common4);
		container.addView(emailLayout);

		View codeLayout = LayoutInflater.from(getActivity()).inflate(
				R.layout.one_edittext_type3, null);
		codeField = (EditText) codeLayout.findViewById(R.id.edt_common5);
		sendCodeButton = (Button) codeLayout.findViewById(R.id.button_common1);
		sendCodeButton.setOnClickListener(this);
		container.addView(codeLayout);

		nextButton = (Button) view.findViewById(R.id.next_btn);
		nextButton.setOnClickListener(this);
	}

	public void onFragmentDestroy() {

	}

	public void onFragmentDetach() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recover_password_fragment, null);
		initView(view);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_common1:
			// Only emptiness is tested here, without trimming, so input made only of spaces goes
			// on to FormatValidator.isEmail.
			if (emailField.getText() == null
					|| emailField.getText().length() <= 0) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.email_is_required));
			} else {
				if (FormatValidator.isEmail(emailField
						.getText().toString())) {
					sendValidationCode(emailField.getText().toString());
				} else {
					DialogUtils.showMessage(getActivity(),
							getString(R.string.email_format));
				}
			}
			break;
		case R.id.next_btn:
			// A visible send-code button means the first step. It is hidden only after a matching
			// code, which moves the form to the second step.
			if (sendCodeButton.isShown()) {
				if (emailField.getText() == null
						|| "".equals(StringUtil
								.trim(emailField.getText().toString()))) {
					DialogUtils.showMessage(getActivity(),
							getString(R.string.email_is_required));
					return;
				}
				if (codeField.getText() == null
						|| "".equals(StringUtil
								.trim(codeField.getText().toString()))) {
					DialogUtils.showMessage(getActivity(),
							getString(R.string.code_is_required));
					return;
				}

				// Null before any reply and after a failed request, so this check keeps the
				// comparison below from dereferencing it.
				if (validationCode == null) {
					DialogUtils.showMessage(getActivity(),
							getString(R.string.authcode_not_get));
					return;
				}
				// The comparison uses the untrimmed field text, while the empty check above trims.
				if (codeField.getText().toString()
						.equals(validationCode.getrandomCode())) {

					// Switches to step two in place. The email is saved first because the next
					// lines clear emailField and turn both fields into masked password inputs.
					this.sendCodeButton.setVisibility(View.GONE);
					this.email = this.emailField.getText().toString();
					this.emailField.setText(null);
					this.emailField
							.setInputType(InputType.TYPE_CLASS_TEXT
									| InputType.TYPE_TEXT_VARIATION_PASSWORD);
					this.emailField.setHint(R.string.new_password);
					this.codeField.setText(null);
					this.codeField
							.setInputType(InputType.TYPE_CLASS_TEXT
									| InputType.TYPE_TEXT_VARIATION_PASSWORD);
					this.codeField.setHint(R.string.repeat_new_password);
					this.nextButton.setText(R.string.submit);
				} else {
					DialogUtils.showMessage(getActivity(),
							getString(R.string.code_confirm_failed));
				}
			} else {
				if (emailField.getText() == null
						|| "".equals(StringUtil
								.trim(emailField.getText().toString()))) {
					DialogUtils.showMessage(getActivity(),
							getString(R.string.new_password_is_required));
					return;
				}
				if (codeField.getText() == null
						|| "".equals(StringUtil
								.trim(codeField.getText().toString()))) {
					DialogUtils.showMessage(getActivity(),
							getString(R.string.new_password_is_required));
					return;
				}

				// Both fields now hold the new password and its repeat. For example, abc123 and
				// abc124 show password_is_different and nothing is sent.
				if (!emailField.getText().toString()
						.equals(codeField.getText().toString())) {
					DialogUtils.showMessage(getActivity(),
							getString(R.string.password_is_different));
					return;
				}

				// The saved email and the encoded password fill the same constructor slots that
				// sendValidationCode uses, with the address switched to the reset endpoint.
				PersonInfoModifyParameters parameters = new PersonInfoModifyParameters(
						null, this.email, null, PasswordEncoder
								.encode(emailField.getText().toString()));
				parameters.setInterfaceAddress("api/resetUserPwd.json");
				// Progress stays up until ResetPasswordCallback hides it on success or failure.
				progressListener.showProgress();
				HttpUtil.modifyPassword(getActivity(), parameters,
						new ResetPasswordCallback(this));
			}
			break;
		default:

		}

	}

	protected void sendValidationCode(String email) {
		// Shown here and hidden by ValidationCodeCallback in both outcomes.
		progressListener.showProgress();
		PersonInfoModifyParameters parameters = new PersonInfoModifyParameters(
				null, email, null, null);
		parameters.setInterfaceAddress("api/sendValidationCode.json");
		HttpUtil.modifyEmail(getActivity(), parameters, new ValidationCodeCallback(this));
	}

	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		// Casts both interfaces in one try, so an activity lacking either one fails at attach
		// time.
		try {
			loginListener = (LogInListener) act;
			progressListener = (ProgressViewListener) act;
		} catch (ClassCastException e) {
			throw new ClassCastException(act.toString()
					+ "must implement LogInListener");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	public void onFragmentPause() {

	}

	public void onFragmentStart() {
		
	}

	public void onFragmentStop() {
		
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);
		// Clears any text the framework restored into the two fields, so a recreated view starts
		// with empty inputs.
		this.emailField.setText("");
		this.codeField.setText("");
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.loginListener != null)
			this.loginListener.updateTitle(R.string.recover_password, false);
	}

}
