package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvitor.tct.FeedbackActivity;
import com.welvitor.tct.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback, on the screen the main page's right menu opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AccountTestSupport {

	private FeedbackActivity openFeedback() {
		return start(FeedbackActivity.class);
	}

	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static void write(FeedbackActivity feedback, int id, String text) {
		((EditText) feedback.findViewById(id).findViewById(R.id.blue_edit_text)).setText(text);
	}

	@Test
	public void chooseTopicWriteAndSubmit() throws Exception {
		final FeedbackActivity feedback = openFeedback();
		feedback.findViewById(R.id.feedback_radiobutton2).performClick();
		feedback.findViewById(R.id.feedback_type_linearLayout).performClick();
		waitFor("the topics", () -> popup() != null);
		PopupWindow topics = popup();
		tapRow((ListView) topics.getContentView().findViewById(R.id.pop_window_listview), "软件使用");
		TextView topic = (TextView) feedback.findViewById(R.id.item_type1_textView);
		assertEquals("软件使用", topic.getText().toString());
		assertFalse(topics.isShowing());

		write(feedback, R.id.feedback_content_edittext, "换乘查询很好用，希望增加夜班车。");
		write(feedback, R.id.feedback_email_edittext, "rider@example.com");
		feedback.findViewById(R.id.feedback_submit).performClick();
		waitFor("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

		AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提交成功，感谢您的反馈", shadowOf(answer).getMessage().toString());
		answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void emptyContentIsNotSent() throws Exception {
		final FeedbackActivity feedback = openFeedback();
		feedback.findViewById(R.id.feedback_type_linearLayout).performClick();
		waitFor("the topics", () -> popup() != null);
		tapRow((ListView) popup().getContentView()
				.findViewById(R.id.pop_window_listview), "其他");
		feedback.findViewById(R.id.feedback_submit).performClick();

		assertEquals(feedback.getString(R.string.right_list_feedback_6_null), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void malformedEmailIsNotSent() throws Exception {
		final FeedbackActivity feedback = openFeedback();
		feedback.findViewById(R.id.feedback_type_linearLayout).performClick();
		waitFor("the topics", () -> popup() != null);
		tapRow((ListView) popup().getContentView()
				.findViewById(R.id.pop_window_listview), "公交线路");
		write(feedback, R.id.feedback_content_edittext, "站牌信息有误");
		write(feedback, R.id.feedback_email_edittext, "rider@");
		feedback.findViewById(R.id.feedback_submit).performClick();

		assertEquals(feedback.getString(R.string.email_format), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
