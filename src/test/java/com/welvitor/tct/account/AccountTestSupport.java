/*
 * Shared UI steps for the account tests, built on AppTestBase: opening a screen from a row of the
 * main page's left or right menu, tapping a list row by its visible text, typing into an EditText,
 * requesting an SMS code and typing the one StandInServer recorded, and logging in. The menu
 * helpers tap a row and then call follow on the main page, so each returns the next screen for the
 * test to cast. logIn chains openFromLeftMenu, signIn, close and pauseAndResume in that order and
 * leaves the test back on the main page.
 */
package com.welvitor.tct.account;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.AppTestBase;
import com.welvitor.tct.R;
import com.welvitor.tct.SignInActivity;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.server.StandInServer;
import com.welvitor.tct.util.view.VerificationCodeView;

/**
 * Shared steps of the account tests: screens opened from the main page's left and right menus,
 * typing, list rows, SMS codes, and logging in through the sign-in screen.
 */
abstract class AccountTestSupport extends AppTestBase {

	/** Opens the left menu (unless it is still open) and the screen its row at this position starts. */
	Activity openFromLeftMenu(YCTMainpage main, int position) {
		// The visibility of flipper_left is checked first, so an open menu's list is used as it is
		// rather than opened again.
		ListView menu = main.findViewById(R.id.flipper_left).getVisibility() == View.VISIBLE
				? (ListView) main.findViewById(R.id.left_list) : openLeftMenu(main);
		// getChildAt counts only the rows that are currently laid out, so position must fall among
		// the visible rows. The same number is also passed as the row id.
		menu.performItemClick(menu.getChildAt(position), position, position);
		return follow(main);
	}

	/** Opens the right menu and taps the row with this title. */
	void tapRightMenu(YCTMainpage main, int titleRes) {
		tapRow(openRightMenu(main), main.getString(titleRes));
		idle();
	}

	/** Opens the right menu and the screen its row with this title starts. */
	Activity openFromRightMenu(YCTMainpage main, int titleRes) {
		tapRightMenu(main, titleRes);
		return follow(main);
	}

	/**
	 * Every row is built afresh from the adapter rather than taken from the list's children, so
	 * rows scrolled out of view are found too. The first row whose view tree holds a TextView with
	 * exactly this text is clicked with its adapter id. If no row matches, the test fails.
	 */
	static void tapRow(ListView list, String text) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			if (containsText(row, text)) {
				list.performItemClick(row, i, adapter.getItemId(i));
				return;
			}
		}
		fail("no row " + text);
	}

	/**
	 * Searches depth-first. A TextView matches only when its whole text is equal, so partial text
	 * never matches, and any other view that is not a group returns false.
	 */
	private static boolean containsText(View view, String text) {
		if (view instanceof TextView)
			return text.equals(((TextView) view).getText().toString());
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				if (containsText(group.getChildAt(i), text))
					return true;
		}
		return false;
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Asks for the SMS code to this phone and types the code the server sent. */
	void enterSmsCode(VerificationCodeView code, String phone) {
		// The code is read from StandInServer only after a code is recorded for this phone, so
		// waitFor holds the test until the request has gone through. resetCountdown runs before
		// the code is typed.
		code.findViewById(R.id.varificationCode_getting_textview).performClick();
		waitFor(() -> StandInServer.lastCodeSentTo(phone) != null);
		code.resetCountdown();
		((EditText) code.findViewById(R.id.blue_edit_text)).setText(StandInServer.lastCodeSentTo(phone));
	}

	/** Logs in from the left menu's login row on the sign-in screen, then is back on the main page. */
	void logIn(YCTMainpage main, String name, String password) {
		// Row 0 of the left menu is cast to SignInActivity, so this expects that no user is logged
		// in. Once a user is logged in, UserInfoTest casts the same row's screen to
		// UserInfoSettingActivity.
		SignInActivity signIn = (SignInActivity) openFromLeftMenu(main, 0);
		signIn(signIn, name, password);
		close(signIn);
		pauseAndResume(main);
	}
}
