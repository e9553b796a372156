package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.R;
import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.server.StandInServer;
import com.welvitor.tct.util.view.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Sign in, register and recover a password, on the sign-in screen the left menu's login row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AccountTestSupport {

	@Test
	public void logInWithNameAndPassword() throws Exception {
		logIn("demo", "abc123");

		assertEquals("demo", AppSession.getInstance().getUserName());
		assertEquals("示例用户", AppSession.getInstance().getDisplayName());
		assertEquals("13812345678", AppSession.getInstance().getPhone());
	}

	@Test
	public void wrongPasswordShowsServerReason() throws Exception {
		SignInActivity signIn = start(SignInActivity.class);
		type(signIn, R.id.edt_common1, "demo");
		type(signIn, R.id.edt_common2, "wrong1");
		signIn.findViewById(R.id.btn_sign_in).performClick();
		waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

		assertEquals("用户名或密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(AppSession.getInstance().getUserName());
		assertFalse(signIn.isFinishing());
	}

	@Test
	public void emptyNameIsNotSent() {
		SignInActivity signIn = start(SignInActivity.class);
		type(signIn, R.id.edt_common2, "abc123");
		signIn.findViewById(R.id.btn_sign_in).performClick();

		assertEquals(signIn.getString(R.string.user_name_is_required), ShadowToast.getTextOfLatestToast());
		assertNull(AppSession.getInstance().getUserName());
	}

	@Test
	public void thirdPartyLoginIsNotAuthorised() throws Exception {
		SignInActivity signIn = start(SignInActivity.class);
		signIn.findViewById(R.id.button_qq).performClick();
		waitFor("the platform's answer", () -> ShadowToast.getTextOfLatestToast() != null);

		assertEquals(signIn.getString(R.string.umeng_socialize_text_login_fail), ShadowToast.getTextOfLatestToast());
		assertNull(AppSession.getInstance().getUserName());
		assertFalse(signIn.isFinishing());
	}

	@Test
	public void registerWithSmsCodeThenLogIn() throws Exception {
		final SignInActivity signIn = start(SignInActivity.class);
		signIn.findViewById(R.id.btn_register).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		TextView title = (TextView) signIn.findViewById(R.id.app_title_textview);
		assertEquals(signIn.getString(R.string.register), title.getText().toString());

		LinearLayout form = (LinearLayout) signIn.findViewById(R.id.register_linearlayout);
		EditText name = (EditText) form.getChildAt(0).findViewById(R.id.edt_common3);
		EditText password = (EditText) form.getChildAt(1).findViewById(R.id.edt_common1);
		EditText confirm = (EditText) form.getChildAt(1).findViewById(R.id.edt_common2);
		EditText phone = (EditText) form.getChildAt(2).findViewById(R.id.edt_common1);
		EditText email = (EditText) form.getChildAt(2).findViewById(R.id.edt_common2);
		name.setText("newrider");
		password.setText("ride123");
		confirm.setText("ride123");
		phone.setText("13900001111");
		email.setText("rider@example.com");
		VerificationCodeView code = (VerificationCodeView) ((LinearLayout) form.getChildAt(2)
				.findViewById(R.id.auth_code_ll)).getChildAt(0);
		code.findViewById(R.id.varificationCode_getting_textview).performClick();
		waitFor("the SMS code", () -> StandInServer.lastCodeSentTo("13900001111") != null);
		code.resetCountdown();
		((EditText) code.findViewById(R.id.blue_edit_text)).setText(StandInServer.lastCodeSentTo("13900001111"));
		signIn.findViewById(R.id.register_btn).performClick();
		waitFor("back on the login page", () -> signIn.getString(R.string.left_list_item1)
				.equals(((TextView) signIn.findViewById(R.id.app_title_textview)).getText().toString()));

		assertEquals("newrider", ((EditText) signIn.findViewById(R.id.edt_common1)).getText().toString());
		signIn.findViewById(R.id.btn_sign_in).performClick();
		waitFor("login", signIn::isFinishing);
		assertEquals("newrider", AppSession.getInstance().getUserName());
		assertEquals("13900001111", AppSession.getInstance().getPhone());
	}

	@Test
	public void registerRefusesMalformedPhone() {
		SignInActivity signIn = start(SignInActivity.class);
		signIn.findViewById(R.id.btn_register).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		LinearLayout form = (LinearLayout) signIn.findViewById(R.id.register_linearlayout);
		((EditText) form.getChildAt(0).findViewById(R.id.edt_common3)).setText("someone");
		((EditText) form.getChildAt(1).findViewById(R.id.edt_common1)).setText("abc123");
		((EditText) form.getChildAt(1).findViewById(R.id.edt_common2)).setText("abc123");
		((EditText) form.getChildAt(2).findViewById(R.id.edt_common1)).setText("1234");
		signIn.findViewById(R.id.register_btn).performClick();

		assertEquals(signIn.getString(R.string.phone_num_format), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recoverPasswordByEmailCode() throws Exception {
		final SignInActivity signIn = start(SignInActivity.class);
		signIn.findViewById(R.id.app_right_textview).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		type(signIn, R.id.edt_common4, "forgot@example.com");
		signIn.findViewById(R.id.button_common1).performClick();
		waitFor("the e-mail code", () -> StandInServer.lastCodeSentTo("forgot@example.com") != null
				&& signIn.getString(R.string.code_success).equals(ShadowToast.getTextOfLatestToast()));

		// A wrong code is refused on the device.
		type(signIn, R.id.edt_common5, "000000x");
		signIn.findViewById(R.id.next_btn).performClick();
		assertEquals(signIn.getString(R.string.code_confirm_failed), ShadowToast.getTextOfLatestToast());

		type(signIn, R.id.edt_common5, StandInServer.lastCodeSentTo("forgot@example.com"));
		signIn.findViewById(R.id.next_btn).performClick();
		type(signIn, R.id.edt_common4, "new456");
		type(signIn, R.id.edt_common5, "new456");
		signIn.findViewById(R.id.next_btn).performClick();
		waitFor("back on the login page", () -> signIn.findViewById(R.id.btn_sign_in) != null);

		type(signIn, R.id.edt_common1, "forgot");
		type(signIn, R.id.edt_common2, "new456");
		signIn.findViewById(R.id.btn_sign_in).performClick();
		waitFor("login", signIn::isFinishing);
		assertEquals("forgot", AppSession.getInstance().getUserName());
		assertTrue(AppSession.getInstance().getDisplayName().length() > 0);
	}
}
