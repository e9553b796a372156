/*
 * Tests the sign-in screen that row 0 of the left menu opens. It covers login through the shared
 * logIn helper, input that the server or the device rejects, the QQ button, registration with an
 * SMS code, and password recovery by an emailed code. register switches the screen to its register
 * form and fills its first three rows by position, so it depends on the order of the form's rows.
 * Successful flows are checked through AppSession's user name and phone. Refused ones are checked
 * through a toast or alert text and a screen that is still open.
 */
package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.server.StandInServer;
import com.welvitor.tct.util.view.VerificationCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign in, register and recover a password, from the main page's left menu.
 */
public class SignInTest extends AccountTestSupport {

	private SignInActivity openSignIn() {
		return (SignInActivity) openFromLeftMenu(openMainPage(), 0);
	}

	/** The register button, then the form filled with the name, the password twice and the phone. */
	private LinearLayout register(SignInActivity signIn, String name, String password, String phone) {
		signIn.findViewById(R.id.btn_register).performClick();
		// Idling lets the click swap in the register form before it is looked up.
		idle();
		// Row 0 holds the name in edt_common3. Row 1 holds the password and its repeat in
		// edt_common1 and edt_common2. Row 2 holds the phone in edt_common1. The form is returned
		// so a test can reach row 2's other fields.
		LinearLayout form = (LinearLayout) signIn.findViewById(R.id.register_linearlayout);
		((EditText) form.getChildAt(0).findViewById(R.id.edt_common3)).setText(name);
		((EditText) form.getChildAt(1).findViewById(R.id.edt_common1)).setText(password);
		((EditText) form.getChildAt(1).findViewById(R.id.edt_common2)).setText(password);
		((EditText) form.getChildAt(2).findViewById(R.id.edt_common1)).setText(phone);
		return form;
	}

	@Test
	public void logInFromTheLeftMenu() {
		YCTMainpage main = openMainPage();
		logIn(main, "demo", "abc123");

		// The session holds the phone the server returned for demo, because no phone was typed
		// during login.
		assertEquals("demo", AppSession.getInstance().getUserName());
		assertEquals("13812345678", AppSession.getInstance().getPhone());
		// The left menu's first row now names the user.
		main.findViewById(R.id.person).performClick();
		idle();
		ListView menu = (ListView) main.findViewById(R.id.left_list);
		TextView row = (TextView) menu.getChildAt(0).findViewById(R.id.left_list_itemtext);
		assertEquals("示例用户", row.getText().toString());
	}

	@Test
	public void wrongPasswordShowsTheServersReason() {
		SignInActivity signIn = openSignIn();
		// On the sign-in form, edt_common1 takes the name and edt_common2 the password.
		type(signIn, R.id.edt_common1, "demo");
		type(signIn, R.id.edt_common2, "wrong1");
		signIn.findViewById(R.id.btn_sign_in).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

		// The dialog shows the server's own message text, the session stays empty and the screen
		// stays open.
		assertEquals("用户名或密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(AppSession.getInstance().getUserName());
		assertFalse(signIn.isFinishing());
	}

	@Test
	public void anEmptyNameIsNotSent() {
		SignInActivity signIn = openSignIn();
		type(signIn, R.id.edt_common2, "abc123");
		signIn.findViewById(R.id.btn_sign_in).performClick();

		// With the name left empty, only the user_name_is_required toast appears and no user is
		// set.
		assertEquals(signIn.getString(R.string.user_name_is_required), ShadowToast.getTextOfLatestToast());
		assertNull(AppSession.getInstance().getUserName());
	}

	@Test
	public void thirdPartyLoginIsNotAuthorised() {
		SignInActivity signIn = openSignIn();
		// The QQ button must end in the login-fail toast. waitFor is used because the toast
		// appears only after the click returns.
		signIn.findViewById(R.id.button_qq).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

		assertEquals(signIn.getString(R.string.umeng_socialize_text_login_fail), ShadowToast.getTextOfLatestToast());
		assertNull(AppSession.getInstance().getUserName());
		assertFalse(signIn.isFinishing());
	}

	@Test
	public void registerWithAnSmsCodeThenLogIn() {
		final SignInActivity signIn = openSignIn();
		LinearLayout form = register(signIn, "newrider", "ride123", "13900001111");
		TextView title = (TextView) signIn.findViewById(R.id.app_title_textview);
		// While the form is up, the title reads the register string.
		assertEquals(signIn.getString(R.string.register), title.getText().toString());
		((EditText) form.getChildAt(2).findViewById(R.id.edt_common2)).setText("rider@example.com");
		// The code widget is the first child of auth_code_ll in row 2.
		VerificationCodeView code = (VerificationCodeView) ((LinearLayout) form.getChildAt(2)
				.findViewById(R.id.auth_code_ll)).getChildAt(0);
		enterSmsCode(code, "13900001111");
		signIn.findViewById(R.id.register_btn).performClick();
		// The title returning to left_list_item1 shows the screen went back to sign-in, and the
		// new name must already be in edt_common1.
		waitFor(() -> signIn.getString(R.string.left_list_item1).equals(title.getText().toString()));

		assertEquals("newrider", ((EditText) signIn.findViewById(R.id.edt_common1)).getText().toString());
		signIn.findViewById(R.id.btn_sign_in).performClick();
		// The session is checked only after signing in has finished the screen.
		waitFor(signIn::isFinishing);
		assertEquals("newrider", AppSession.getInstance().getUserName());
		assertEquals("13900001111", AppSession.getInstance().getPhone());
	}

	@Test
	public void registerRefusesAMalformedPhone() {
		SignInActivity signIn = openSignIn();
		register(signIn, "someone", "abc123", "1234");
		signIn.findViewById(R.id.register_btn).performClick();

		// A four-digit phone fails the format check on the device, so the toast shows
		// phone_num_format.
		assertEquals(signIn.getString(R.string.phone_num_format), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recoverAPasswordByEmailCode() {
		final SignInActivity signIn = openSignIn();
		// The title bar's right text opens recovery. edt_common4 and edt_common5 are reused by
		// each step: first the email and then the code, then the new password twice.
		signIn.findViewById(R.id.app_right_textview).performClick();
		idle();
		type(signIn, R.id.edt_common4, "forgot@example.com");
		signIn.findViewById(R.id.button_common1).performClick();
		// The sent code is read only after the code_success toast, which shows the request was
		// handled.
		waitFor(() -> signIn.getString(R.string.code_success).equals(ShadowToast.getTextOfLatestToast()));
		String sent = StandInServer.lastCodeSentTo("forgot@example.com");

		// A wrong code is refused on the device.
		type(signIn, R.id.edt_common5, "000000x");
		signIn.findViewById(R.id.next_btn).performClick();
		assertEquals(signIn.getString(R.string.code_confirm_failed), ShadowToast.getTextOfLatestToast());

		type(signIn, R.id.edt_common5, sent);
		signIn.findViewById(R.id.next_btn).performClick();
		type(signIn, R.id.edt_common4, "new456");
		type(signIn, R.id.edt_common5, "new456");
		signIn.findViewById(R.id.next_btn).performClick();
		// Polling until btn_sign_in is found shows the screen is back on its sign-in form after
		// the reset.
		waitFor(() -> signIn.findViewById(R.id.btn_sign_in) != null);

		// The new password must log the same account in.
		signIn(signIn, "forgot", "new456");
		assertEquals("forgot", AppSession.getInstance().getUserName());
	}
}
