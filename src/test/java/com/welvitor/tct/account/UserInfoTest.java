/*
 * Tests the user details screen, which row 0 of the left menu opens once a user is logged in.
 * openUserInfo logs in and keeps the main page in the field main, so a test can return to it, log
 * out and log in again. A code row appears once the phone is edited, and a new phone needs the SMS
 * code typed there. A new password needs the original-password field, which appears after typing.
 * Saving is the title bar's right text.
 */
package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.UserInfoSettingActivity;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.util.view.VerificationCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The user's own details, from the left menu's first row once logged in.
 */
public class UserInfoTest extends AccountTestSupport {

	/**
	 * Set by openUserInfo, which every test calls first.
	 */
	private YCTMainpage main;

	private UserInfoSettingActivity openUserInfo(String name, String password) {
		main = openMainPage();
		logIn(main, name, password);
		return (UserInfoSettingActivity) openFromLeftMenu(main, 0);
	}

	@Test
	public void changeThePhoneWithAnSmsCodeTheEmailAndThePassword() {
		final UserInfoSettingActivity info = openUserInfo("editor", "edit123");
		// Before any edit, the field shows the phone the session holds for editor.
		assertEquals("13812345670", ((EditText) info.findViewById(R.id.user_info_phoneNumber_edittext)).getText().toString());

		type(info, R.id.user_info_phoneNumber_edittext, "13700002222");
		LinearLayout codeRow = (LinearLayout) info.findViewById(R.id.auth_code_ll);
		// The code row must be visible once the phone is edited, so the code can only be entered
		// after typing the new phone.
		assertEquals(View.VISIBLE, codeRow.getVisibility());
		VerificationCodeView code = (VerificationCodeView) codeRow.getChildAt(0);
		enterSmsCode(code, "13700002222");
		type(info, R.id.user_info_email_edittext, "editor@example.org");
		type(info, R.id.user_info_new_password, "edit456");
		// Typing a new password must reveal the original-password area, which is then filled
		// before saving.
		assertEquals(View.VISIBLE, info.findViewById(R.id.user_info_orig_password_area).getVisibility());
		type(info, R.id.user_info_orig_password, "edit123");
		info.findViewById(R.id.app_right_textview).performClick();
		// A successful save finishes the screen, and the session must then hold the new phone and
		// email.
		waitFor(info::isFinishing);

		assertEquals("13700002222", AppSession.getInstance().getPhone());
		assertEquals("editor@example.org", AppSession.getInstance().getEmail());
		// The new password is the one that logs in now.
		close(info);
		// Back on the main page, the left menu's logout button and the dialog's positive button
		// end the session. The following logIn therefore goes through the sign-in screen again,
		// now with the new password.
		pauseAndResume(main);
		main.findViewById(R.id.person).performClick();
		idle();
		main.findViewById(R.id.left_list_logout).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		logIn(main, "editor", "edit456");
		assertEquals("editor", AppSession.getInstance().getUserName());
	}

	@Test
	public void aWrongOldPasswordIsRefused() {
		UserInfoSettingActivity info = openUserInfo("demo", "abc123");
		type(info, R.id.user_info_new_password, "xyz789");
		type(info, R.id.user_info_orig_password, "notmine1");
		info.findViewById(R.id.app_right_textview).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

		// The server's refusal text shows in a dialog, and the screen stays open.
		assertEquals("原密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(info.isFinishing());
	}

	@Test
	public void aMalformedEmailIsNotSent() {
		UserInfoSettingActivity info = openUserInfo("demo", "abc123");
		type(info, R.id.user_info_email_edittext, "demo-at-example");
		info.findViewById(R.id.app_right_textview).performClick();

		// The malformed email is caught on the device: the dialog shows email_format, and the
		// session keeps demo's earlier email.
		assertEquals(info.getString(R.string.email_format),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("demo@example.com", AppSession.getInstance().getEmail());
		assertFalse(info.isFinishing());
	}
}
