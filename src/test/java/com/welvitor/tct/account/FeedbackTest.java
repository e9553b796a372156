/*
 * Tests the feedback screen, opened from the right menu's item right_list_item2. chooseTopic
 * clicks the topic area, waits for the popup, and taps a topic by its exact text in the popup's
 * list. write fills a field that sits inside a compound view, reaching it through the inner
 * blue_edit_text. A full submission must end in the server's success dialog and close the screen.
 * Empty content or a malformed email is stopped by a toast, and no dialog is shown.
 */
package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.FeedbackActivity;
import com.welvitor.tct.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback, from the main page's right menu.
 */
public class FeedbackTest extends AccountTestSupport {

	private FeedbackActivity openFeedback() {
		return (FeedbackActivity) openFromRightMenu(openMainPage(), R.string.right_list_item2);
	}

	/** Taps the topic field and picks a topic from the list the server gave. */
	private void chooseTopic(FeedbackActivity feedback, String topic) {
		// The popup is polled for because it need not exist as soon as the click returns.
		feedback.findViewById(R.id.feedback_type_linearLayout).performClick();
		waitFor(() -> latestPopup() != null);
		tapRow((ListView) latestPopup().getContentView().findViewById(R.id.pop_window_listview), topic);
	}

	/**
	 * Each id names a container, and the EditText is its descendant with id blue_edit_text.
	 * Passing the id of a plain EditText would therefore find nothing and throw.
	 */
	private static void write(FeedbackActivity feedback, int id, String text) {
		((EditText) feedback.findViewById(id).findViewById(R.id.blue_edit_text)).setText(text);
	}

	@Test
	public void chooseATopicWriteAndSubmit() {
		FeedbackActivity feedback = openFeedback();
		feedback.findViewById(R.id.feedback_radiobutton2).performClick();
		chooseTopic(feedback, "软件使用");
		assertEquals("软件使用", ((TextView) feedback.findViewById(R.id.item_type1_textView)).getText().toString());
		// Picking a topic closes the popup as well as showing the topic in item_type1_textView.
		assertFalse(latestPopup().isShowing());

		write(feedback, R.id.feedback_content_edittext, "换乘查询很好用，希望增加夜班车。");
		write(feedback, R.id.feedback_email_edittext, "rider@example.com");
		feedback.findViewById(R.id.feedback_submit).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

		AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提交成功，感谢您的反馈", shadowOf(answer).getMessage().toString());
		// The screen must be finishing after the positive button is pressed and the looper has
		// idled.
		answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void emptyContentIsNotSent() {
		FeedbackActivity feedback = openFeedback();
		chooseTopic(feedback, "其他");
		feedback.findViewById(R.id.feedback_submit).performClick();

		assertEquals(feedback.getString(R.string.right_list_feedback_6_null), ShadowToast.getTextOfLatestToast());
		// A null latest dialog means no answer came back, because the empty-content check stops
		// the submission with a toast.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aMalformedEmailIsNotSent() {
		FeedbackActivity feedback = openFeedback();
		chooseTopic(feedback, "公交线路");
		write(feedback, R.id.feedback_content_edittext, "站牌信息有误");
		write(feedback, R.id.feedback_email_edittext, "rider@");
		feedback.findViewById(R.id.feedback_submit).performClick();

		// The email check fails on "rider@" before anything is sent, so again only the toast
		// appears.
		assertEquals(feedback.getString(R.string.email_format), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
