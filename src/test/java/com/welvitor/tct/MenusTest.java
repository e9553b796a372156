/*
 * Tests for YCTMainpage's two side menus, opened with openLeftMenu and openRightMenu, with rows
 * picked by position through choose. The positions are fixed. Left: 0 login or user, 1 messages, 2
 * my collection, 3 daily routine. Right: 0 feedback, 1 share, 2 about, 3 update check, 4 QR code.
 * Reordering a menu means changing these indices. Login state changes what the left menu shows, so
 * several tests log in first.
 */
package com.welvitor.tct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.bus.BusQuery_LiveBus;
import com.welvitor.tct.collection.MyCollectionActivity;
import com.welvitor.tct.dailyRoutine.DailyRoutineActivity;
import com.welvitor.tct.messagebox.MsgBoxActivity;
import com.welvitor.tct.popwindow.AppUpdateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The left menu (login or user, messages, my collection, daily routine, logout) and the right menu
 * (feedback, share, about, update check, QR code), opened from the main page's buttons.
 */
public class MenusTest extends AppTestBase {

	/**
	 * Reads a laid-out child by position. Past the visible rows, getChildAt gives null and this
	 * throws.
	 */
	private String rowText(ListView menu, int textId, int position) {
		return ((TextView) menu.getChildAt(position).findViewById(textId)).getText().toString();
	}

	private void choose(ListView menu, int position) {
		// performItemClick fires the item listener as a tap would, with the position also used as
		// the id. idle then runs the posted work, so started intents and dialogs exist before the
		// asserts.
		menu.performItemClick(menu.getChildAt(position), position, position);
		idle();
	}

	@Test
	public void theLoginRowOpensSignIn() {
		YCTMainpage main = openMainPage();
		ListView menu = openLeftMenu(main);
		assertEquals(main.getString(R.string.left_list_item1), rowText(menu, R.id.left_list_itemtext, 0));
		// When no one is logged in, row 0 is the login item and the logout button is hidden.
		assertEquals(View.GONE, main.findViewById(R.id.left_list_logout).getVisibility());
		choose(menu, 0);
		started(main, SignInActivity.class);
	}

	@Test
	public void aLoggedInUsersRowOpensTheUserSettings() {
		login("demo", "abc123");
		YCTMainpage main = openMainPage();
		ListView menu = openLeftMenu(main);
		assertEquals("示例用户", rowText(menu, R.id.left_list_itemtext, 0));
		choose(menu, 0);
		started(main, UserInfoSettingActivity.class);
	}

	@Test
	public void messagesAskToLogInFirst() {
		YCTMainpage main = openMainPage();
		choose(openLeftMenu(main), 1);
		// No activity starts. Instead, a dialog asks the user to log in first.
		assertNull(shadowOf(main).getNextStartedActivity());
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.confirm_login), shadowOf(prompt).getMessage().toString());
	}

	@Test
	public void theMessageBoxListsOpensAndDeletesPushMessages() {
		login("demo", "abc123");
		push("{\"pushId\":\"P-1\",\"content\":\"1路临时改道，经人民公园站\",\"jumpId\":\"\",\"noticeType\":\"0\","
				+ "\"receiver\":\"4\",\"expireAt\":\"0\",\"title\":\"线路调整\",\"userId\":\"U0001\"}");
		YCTMainpage main = openMainPage();
		ListView menu = openLeftMenu(main);
		// The messages row carries the unread count of stored pushes: 1 after one push for this
		// user.
		assertEquals("1", ((TextView) menu.getChildAt(1).findViewById(R.id.count)).getText().toString());
		choose(menu, 1);
		Activity box = follow(main);
		assertTrue(box instanceof MsgBoxActivity);
		ListView list = (ListView) box.findViewById(R.id.listView_msg_box);
		idle();
		View row = Favourites.item(list, R.id.msg_box_item_title, "线路调整");
		assertNotNull(row);
		assertEquals(View.VISIBLE, row.findViewById(R.id.msg_box_item_unread).getVisibility());

		// Clicking a message opens it in a dialog, and confirming marks it read. The unread marker
		// then turns INVISIBLE, not GONE.
		list.performItemClick(row, 0, 0);
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("1路临时改道，经人民公园站", shadowOf(shown).getMessage().toString());
		shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The row is looked up again, because the list may have rebuilt its views after idle.
		row = Favourites.item(list, R.id.msg_box_item_title, "线路调整");
		assertEquals(View.INVISIBLE, row.findViewById(R.id.msg_box_item_unread).getVisibility());

		// Deleting the only message empties the list, so the empty notice shows.
		row.findViewById(R.id.msg_box_item_delete).performClick();
		idle();
		assertNull(Favourites.item(list, R.id.msg_box_item_title, "线路调整"));
		assertEquals(View.VISIBLE, box.findViewById(R.id.msg_box_empty_tv).getVisibility());
	}

	@Test
	public void myCollectionListsOpensAndDeletesTheUsersStations() {
		login("demo", "abc123");
		Favourites.collectStation(this, "L002", 2);
		YCTMainpage main = openMainPage();
		choose(openLeftMenu(main), 2);
		Activity collection = follow(main);
		assertTrue(collection instanceof MyCollectionActivity);
		ListView list = (ListView) collection.findViewById(R.id.my_collection_realcontent);
		// The collection screen labels rank 2 on L002 as this station and line.
		String station = "弇山园--2路";
		waitFor(() -> Favourites.item(list, R.id.my_collection_way_info, station) != null);

		View row = Favourites.item(list, R.id.my_collection_way_info, station);
		list.performItemClick(row, 0, 0);
		started(collection, BusQuery_LiveBus.class);

		// The first button on a collection row deletes it. The row's disappearance is awaited,
		// since the list updates after the server replies.
		row.findViewById(R.id.my_collection_way_button1).performClick();
		waitFor(() -> Favourites.item(list, R.id.my_collection_way_info, station) == null);
	}

	@Test
	public void theDailyRoutineRowOpensDailyRoutine() {
		YCTMainpage main = openMainPage();
		choose(openLeftMenu(main), 3);
		started(main, DailyRoutineActivity.class);
	}

	@Test
	public void logoutAsksAndThenForgetsTheUser() {
		login("demo", "abc123");
		YCTMainpage main = openMainPage();
		ListView menu = openLeftMenu(main);
		View logout = main.findViewById(R.id.left_list_logout);
		assertEquals(View.VISIBLE, logout.getVisibility());
		logout.performClick();
		// Logout asks for confirmation, and only the positive button goes on to forget the user.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		assertNull(AppSession.getInstance().getUserId());
		// The left menu closes after logout. When reopened, it shows the login row and hides
		// logout again.
		assertEquals(View.GONE, main.findViewById(R.id.flipper_left).getVisibility());
		menu = openLeftMenu(main);
		assertEquals(View.GONE, logout.getVisibility());
		assertEquals(main.getString(R.string.left_list_item1), rowText(menu, R.id.left_list_itemtext, 0));
	}

	@Test
	public void theRightMenuStartsFeedbackAboutAndTheQrCode() {
		YCTMainpage main = openMainPage();
		choose(openRightMenu(main), 0);
		started(main, FeedbackActivity.class);
		// Choosing an item closes the right menu, so each later choice reopens it first.
		assertEquals(View.GONE, main.findViewById(R.id.flipper_right).getVisibility());
		choose(openRightMenu(main), 2);
		started(main, AboutActivity.class);
		choose(openRightMenu(main), 4);
		started(main, TwoDimensionCodeActivity.class);
	}

	@Test
	public void theRightMenuChecksForAnUpdate() {
		YCTMainpage main = openMainPage();
		// Called after the main page is open. The update screen starts later, so the test polls
		// with peek, which leaves the intent for started to consume.
		offerANewerVersionAfterTheStartCheck();
		choose(openRightMenu(main), 3);
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		started(main, AppUpdateActivity.class);
	}

	@Test
	public void theRightMenuSharesTheApp() {
		YCTMainpage main = openMainPage();
		choose(openRightMenu(main), 1);
		// Share opens a dialog titled with share_to instead of starting an activity.
		AlertDialog platforms = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.share_to), shadowOf(platforms).getTitle().toString());
	}

	@Test
	public void backClosesAMenuBeforeLeaving() {
		YCTMainpage main = openMainPage();
		openLeftMenu(main);
		// The first back closes the open menu and keeps the page. Only the second back finishes
		// it.
		main.onBackPressed();
		assertEquals(View.GONE, main.findViewById(R.id.flipper_left).getVisibility());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
