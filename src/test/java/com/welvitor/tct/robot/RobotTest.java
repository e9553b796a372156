/*
 * Tests the robot Q&A screen under Robolectric. Each test opens the feature through the inherited
 * openFeature helper, sends a question with ask, then polls with waitFor until the adapter reaches
 * the expected row count before checking texts. Rows are rebuilt through the adapter on each read,
 * so every check sees the current state. In the first test the steps must run in order: paging
 * follows the first reply, and the article opens only after paging.
 */
package com.welvitor.tct.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.info.InfoTestSupport;
import com.welvitor.tct.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Robot Q&A: a question gives answer cards from the server, "more" pages them, a card opens the
 * article.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotTest extends InfoTestSupport {

	/**
	 * The text is set before the click so that the send handler has a question to read from the
	 * edit box.
	 */
	private static void ask(RobotActivity robot, String question) {
		((EditText) robot.findViewById(R.id.robot_message_edit)).setText(question);
		robot.findViewById(R.id.robot_btn_send).performClick();
	}

	/** The answer rows (title views) of the result card at this list position, and its "more" footer last. */
	private static ViewGroup card(ListView list, int position) {
		// Builds a fresh row each call, with no view to recycle, so after a page loads the caller
		// must call card again instead of reusing an earlier ViewGroup.
		View row = list.getAdapter().getView(position, null, list);
		return (ViewGroup) row.findViewById(R.id.robot_response_content);
	}

	@Test
	public void questionGivesAnswerCardsThatPageAndOpen() throws Exception {
		RobotActivity robot = openFeature(R.string.function_robot, RobotActivity.class);
		final ListView list = (ListView) robot.findViewById(R.id.robot_listview);
		// Before anything is asked, position 0 holds the help message, which is why an empty
		// question leaves the count at 1.
		assertEquals(robot.getString(R.string.robot_help), text(list, 0, R.id.tv_chatcontent));

		ask(robot, "公交卡");
		// Four rows: help, the question, the reply header and the result card.
		waitFor(() -> list.getAdapter().getCount() == 4);
		assertEquals("公交卡", text(list, 1, R.id.tv_chatcontent_right));
		assertEquals("亲爱的，检索结果如下", text(list, 2, R.id.tv_chatcontent));
		ViewGroup answers = card(list, 3);
		// Three answers on the first page, plus the footer.
		assertEquals(3 + 1, answers.getChildCount());
		assertEquals("公交卡丢失如何挂失",
				((TextView) answers.getChildAt(0).findViewById(R.id.robot_result_item_title)).getText().toString());

		answers.getChildAt(3).findViewById(R.id.moreInfo_quired).performClick();
		// The second page adds one answer and the footer moves to index 4, while the list still
		// has four rows because paging grows the card, not the list.
		waitFor(() -> card(list, 3).getChildCount() == 4 + 1);
		assertEquals(4, list.getAdapter().getCount());
		// The third page is empty: the card tells so as soon as that reply is in.
		card(list, 3).getChildAt(4).findViewById(R.id.moreInfo_quired).performClick();
		waitFor(() -> "无更多数据".equals(text(card(list, 3).getChildAt(4), R.id.moreInfo_quired)));

		// Index 3 is the answer the second page added.
		card(list, 3).getChildAt(3).performClick();
		Intent intent = started(robot, WebViewActivity.class);
		assertTrue(intent.getStringExtra("content").contains("退卡"));
	}

	@Test
	public void emptyQuestionIsNotSent() {
		RobotActivity robot = openFeature(R.string.function_robot, RobotActivity.class);
		ask(robot, "");
		assertEquals("您还没有填写信息...", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ((ListView) robot.findViewById(R.id.robot_listview)).getAdapter().getCount());
	}

	@Test
	public void unknownQuestionGetsServerReply() throws Exception {
		RobotActivity robot = openFeature(R.string.function_robot, RobotActivity.class);
		final ListView list = (ListView) robot.findViewById(R.id.robot_listview);
		ask(robot, "天气");
		// Three rows: with no result card, the server's reply sits at position 2.
		waitFor(() -> list.getAdapter().getCount() == 3);
		assertEquals("抱歉，没有找到与“天气”相关的内容", text(list, 2, R.id.tv_chatcontent));
		assertNull(shadowOf(robot).getNextStartedActivity());
	}
}
