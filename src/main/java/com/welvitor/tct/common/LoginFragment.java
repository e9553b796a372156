/*
 * Lives inside an activity that must implement both LogInListener and ProgressViewListener; both
 * are cast in onAttach. A tap on sign in checks the fields, encodes the password unless it is the
 * one handed over by fillCredentials, and sends it. The third-party buttons go through
 * OauthListener, which calls back submitOauthLogin. Both ways end in LoginCallback, which reads
 * progressListener and the host activity from this fragment.
 */
package com.welvitor.tct.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.util.PasswordEncoder;
import com.welvitor.tct.util.SocialManager;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.PersonLoginRequestParameters;
import com.welvitor.tct.util.http.requestobj.UMOauthParameters;
import com.welvitor.tct.util.view.DialogUtils;

/**
 * 登录页面：用户名和密码登录，或者使用第三方账号（QQ、新浪微博）登录
 */
public class LoginFragment extends BaseFragment implements OnClickListener {

	private EditText usernameField;

	private EditText passwordField;

	/**
	 * 注册页面交来的用户名和密码（密码已加密），页面重建时填入
	 */
	private String filledUsername;

	/**
	 * Compared with the typed password in onClick.
	 */
	private String filledPassword;

	/**
	 * Package-private so that LoginCallback and OauthListener can show and hide progress on the
	 * host.
	 */
	ProgressViewListener progressListener;

	LogInListener loginListener;

	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		// If either cast fails, it is rethrown as a ClassCastException naming the activity.
		try {
			loginListener = (LogInListener) act;
			progressListener = (ProgressViewListener) act;
		} catch (ClassCastException e) {
			throw new ClassCastException(act.toString()
					+ "must implement LogInListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; initView wires up the fields and buttons before the view is
		// returned.
		View view = inflater.inflate(R.layout.sign_in_fragment, null);
		initView(view);
		return view;
	}

	@Override
	public void initView(View view) {
		usernameField = (EditText) view.findViewById(R.id.edt_common1);
		passwordField = (EditText) view.findViewById(R.id.edt_common2);
		view.findViewById(R.id.btn_sign_in).setOnClickListener(this);
		view.findViewById(R.id.btn_register).setOnClickListener(this);
		view.findViewById(R.id.button_qq).setOnClickListener(this);
		view.findViewById(R.id.button_sina).setOnClickListener(this);
	}

	/**
	 * Back from the register page the fields' old state is restored first; the name and password
	 * handed over are filled in after that.
	 */
	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Set only after fillCredentials has run, and this refill overrides the restored field
		// text.
		if (filledUsername != null) {
			usernameField.setText(filledUsername);
			passwordField.setText(filledPassword);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every return to this page resets the title and shows the forgot-password text.
		if (this.loginListener != null)
			this.loginListener.updateTitle(R.string.left_list_item1, true);
	}

	/**
	 * 注册成功后填入用户名和密码。注册页面交来的密码已经加密，原样提交。
	 */
	public void fillCredentials(String user, String pwd) {
		filledUsername = user;
		filledPassword = pwd;
		// Before the view exists, or while the fragment is not resumed, only the fields above are
		// kept; onViewStateRestored fills the text in later.
		if (usernameField != null && isResumed()) {
			usernameField.setText(user);
			passwordField.setText(pwd);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sign_in:
			// A name that is empty after trimming counts as missing.
			String username = StringUtil.trim(usernameField.getText().toString());
			if (username == null || username.length() == 0) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.user_name_is_required));
				return;
			}
			String password = passwordField.getText().toString();
			if (password.length() == 0) {
				DialogUtils.showMessage(getActivity(),
						getString(R.string.password_is_required));
				return;
			}
			// The handed-over password is already encoded. If left unchanged it is sent as is; any
			// edit makes it differ, so it is encoded like a typed password.
			if (!password.equals(filledPassword)) {
				password = PasswordEncoder.encode(password);
			}
			// The host is told first, then the progress view shows and the request goes out.
			loginListener.onLoginAttempt();
			progressListener.showProgress();
			HttpUtil.loginPerson(getActivity(), new PersonLoginRequestParameters(
					username, password, StringUtil.getDeviceId(getActivity()), null,
					null, "A", getVersionName(), null), new LoginCallback(this));
			break;
		case R.id.btn_register:
			loginListener.onRegisterRequested();
			break;
		case R.id.button_qq:
			loginByOauth(SHARE_MEDIA.QQ);
			break;
		case R.id.button_sina:
			loginByOauth(SHARE_MEDIA.SINA);
			break;
		default:
		}
	}

	/**
	 * 第三方账号授权，授权成功后用其账号ID登录
	 */
	private void loginByOauth(SHARE_MEDIA media) {
		// Authorisation runs through the shared social controller, and OauthListener receives the
		// outcome.
		SocialManager.getInstance().getController()
				.doOauthVerify(getActivity(), media, new OauthListener(this));
	}

	/**
	 * 授权成功：用第三方账号ID登录服务器
	 */
	final void submitOauthLogin(String oauthId, SHARE_MEDIA media) {
		// Progress is shown again here because OauthListener hid it when authorisation completed.
		progressListener.showProgress();
		HttpUtil.loginByOauth(getActivity(), new UMOauthParameters(oauthId,
				StringUtil.getDeviceId(getActivity()), null, null, "A",
				getVersionName(), media.toString()), new LoginCallback(this));
	}

	/**
	 * Returns null when the package info cannot be read; the request is still sent in that case.
	 */
	private String getVersionName() {
		try {
			return getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionName;
		} catch (Exception e) {
			return null;
		}
	}
}
