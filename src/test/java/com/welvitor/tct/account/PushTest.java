/*
 * Tests how push messages, handed to push as JSON, are handled according to their receiver code. A
 * receiver 1 message from a logged-in user is expected to be stored and notified, and its
 * notification leads to MsgBoxActivity. A receiver 3 message with a jumpVal opens that address
 * directly. A message with no pushId is dropped. stored counts the records under the "system" key,
 * so each test can show whether a message was kept.
 */
package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.messagebox.MsgBoxActivity;
import com.welvitor.tct.util.data.SearchHistoryManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Push messages arriving through the push stand-in: stored, notified or opened as their receiver
 * code says; stored ones show in the message box of the left menu.
 */
public class PushTest extends AccountTestSupport {

	/**
	 * Counts the records under "system" in SearchHistoryManager's message store. Zero means
	 * nothing was saved.
	 */
	private static int stored() {
		return SearchHistoryManager.getInstance().getMessageStore().getRecordCount("system");
	}

	@Test
	public void aStoredMessageIsNotifiedAndShowsInTheMessageBox() {
		YCTMainpage main = openMainPage();
		// Logs in first. The stored message must then show in the message box, which row 1 of the
		// left menu opens.
		logIn(main, "demo", "abc123");
		push("{\"pushId\":\"P100\",\"content\":\"明日起12路公交改道运行\",\"jumpId\":\"\",\"noticeType\":\"1\","
				+ "\"receiver\":\"1\",\"expireAt\":\"4102415999000\",\"title\":\"线路调整\"}");

		List<Notification> shown = notifications();
		assertEquals(1, shown.size());
		// The notification's content intent is read through the shadow of its PendingIntent.
		// Tapping the notification must open MsgBoxActivity.
		Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
		assertEquals(MsgBoxActivity.class.getName(), tap.getComponent().getClassName());

		// The list must hold exactly the one pushed message, with its title shown in
		// msg_box_item_title.
		MsgBoxActivity box = (MsgBoxActivity) openFromLeftMenu(main, 1);
		ListView list = (ListView) box.findViewById(R.id.listView_msg_box);
		assertEquals(1, list.getAdapter().getCount());
		TextView title = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.msg_box_item_title);
		assertEquals("线路调整", title.getText().toString());
	}

	@Test
	public void aLinkMessageOpensTheAddressAndIsNotStored() {
		push("{\"pushId\":\"P101\",\"content\":\"出行指南\",\"jumpId\":\"298\",\"jumpVal\":\"http://127.0.0.1/guide.html\","
				+ "\"noticeType\":\"0\",\"receiver\":\"3\",\"expireAt\":\"4102415999000\",\"title\":\"指南\"}");

		// The link message must open its jumpVal as an ACTION_VIEW intent started from the
		// application. It must post no notification and store nothing.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://127.0.0.1/guide.html", opened.getDataString());
		assertTrue(notifications().isEmpty());
		assertEquals(0, stored());
	}

	@Test
	public void aMessageWithoutPushIdIsDropped() {
		push("{\"content\":\"缺少编号\",\"jumpId\":\"\",\"noticeType\":\"1\",\"receiver\":\"1\","
				+ "\"expireAt\":\"4102415999000\",\"title\":\"无效消息\"}");

		assertTrue(notifications().isEmpty());
		assertEquals(0, stored());
		// Without a pushId, nothing happens at all: no notification, no record and no started
		// activity.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
