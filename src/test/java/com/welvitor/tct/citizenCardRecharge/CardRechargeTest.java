/*
 * Runs card recharge end to end against the server. The tile checks sign-in and a phone number
 * before showing three tabs. These are the recharge form, tagged by the tile name, with a
 * four-digit captcha and saved cards; my orders, paged eight at a time with pull-up loading and
 * cancelling; and recharge notes with a picture. A filled form opens a detail screen that creates
 * the order and pays. WeChat's reply reaches WXPayEntryActivity, which hands paid answers back to
 * the detail screen and shows failures itself.
 */
package com.welvitor.tct.citizenCardRecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvitor.tct.AppSession;
import com.welvitor.tct.AppTestBase;
import com.welvitor.tct.R;
import com.welvitor.tct.UserInfoSettingActivity;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.resultobj.BusCardOrderPayInfo;
import com.welvitor.tct.util.http.resultobj.BusRechargeInfo;
import com.welvitor.tct.util.view.ConfirmDialog;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;

/**
 * Card recharge from the main grid's tile: the sign-in and phone prompts, the recharge form with
 * the server's captcha and the saved cards, paying by Alipay or WeChat (neither pays here, so the
 * order stays unpaid), the orders paged from the server with cancelling, and the recharge points.
 */
public class CardRechargeTest extends AppTestBase {

	private static final String TILE = "公交卡充值";

	@Test
	public void signInAndPhonePromptsComeFirst() {
		Activity card = openTile(TILE);
		// Unsigned, the prompt leads to sign-in marked as coming from card recharge, and the
		// recharge screen finishes.
		assertTrue(signInFromThePrompt(card).getBooleanExtra("from_card_recharge", false));
		assertTrue(card.isFinishing());

		// Signed in but without a phone number: the settings come first.
		login("demo", "abc123");
		// An empty phone counts as none, so the settings prompt appears instead of the form.
		AppSession.getInstance().setPhone("");
		card = openTile(TILE);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您还没有设置手机号码，是否现在设置？", shadowOf(prompt).getMessage().toString());
		// Agreeing opens the user settings and finishes the recharge screen.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		started(card, UserInfoSettingActivity.class);
		assertTrue(card.isFinishing());
	}

	@Test
	public void rechargeBySavedCardAndAlipayLeavesTheOrderUnpaid() {
		login("demo", "abc123");
		// A fresh number for each run, so this card has no earlier saves or orders.
		String cardNumber = newCardNumber();

		// Save the card on the form.
		CardRechargeActivity card = openTile(TILE);
		// Signed in with a phone, no prompt appears.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		View form = rechargeForm(card);
		((EditTextBlueWithDel) form.findViewById(R.id.card_edittext)).setText(cardNumber);
		form.findViewById(R.id.card_collect_btn).performClick();
		// Saving is confirmed by a toast, and the screen is closed so that the next open is a new
		// screen.
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		close(card);

		// Next time the saved card is picked from the list the server keeps.
		card = openTile(TILE);
		form = rechargeForm(card);
		assertEquals("13812345678", text(form, R.id.tel_textview));
		form.findViewById(R.id.card_select_btn).performClick();
		waitFor(() -> latestPopup() != null && latestPopup().isShowing());
		ListView saved = (ListView) latestPopup().getContentView().findViewById(R.id.popwindow_listview);
		// The saved list may hold cards from other runs, so this card's row is found by its text.
		int row = Arrays.asList(rows(saved).split("\n")).indexOf(cardNumber);
		assertTrue(rows(saved), row >= 0);
		// Picking a card closes the popup and fills the card field.
		saved.performItemClick(saved.getAdapter().getView(row, null, saved), row, row);
		assertFalse(latestPopup().isShowing());
		assertEquals(cardNumber, ((EditTextBlueWithDel) form.findViewById(R.id.card_edittext)).getEditTextString());

		// 100 yuan, the captcha as shown, then the order is confirmed and paid by Alipay.
		form.findViewById(R.id.onehundred_btn).performClick();
		((EditTextBlueWithDel) form.findViewById(R.id.checkcode_edittext)).setText(text(form, R.id.code_textview));
		form.findViewById(R.id.recharge_btn).performClick();
		CardRechargeDetailActivity detail = (CardRechargeDetailActivity) follow(card);
		// The detail screen repeats the form: phone, card, amount and the captcha as typed.
		assertEquals("手机号码|: 13812345678|公交卡号|: " + cardNumber + "|充值金额|: 100元|验证码|: " + text(form, R.id.code_textview),
				texts(detail.findViewById(R.id.detail_layout)));
		detail.findViewById(R.id.pay_btn).performClick();
		waitFor(() -> detail.confirmDialog != null && detail.confirmDialog.isShowing());
		// No payment can complete here, so Alipay's answer shows as 用户取消 with the progress view
		// hidden, and dismissing the dialog keeps the detail screen open.
		assertEquals("用户取消", text(detail.confirmDialog.getContentView(), R.id.onekey_Comments));
		assertEquals(View.GONE, detail.findViewById(R.id.progress_view).getVisibility());
		detail.confirmDialog.getContentView().findViewById(R.id.btn_rescue_sure).performClick();
		assertFalse(detail.confirmDialog.isShowing());
		assertFalse(detail.isFinishing());
		close(detail);

		// The order is in my orders, unpaid.
		showTab(card, 1);
		ListView orders = orderList(card);
		waitFor(() -> orders.getAdapter().getCount() > 0);
		// The newest order row is this one, still 待支付 and with a cancel button.
		assertRow(orders, 0, "待支付\\|100元\\|公交卡号：" + cardNumber + "\\|撤销订单");
	}

	@Test
	public void formNeedsAFullCardNumberAndTheShownCaptcha() {
		login("demo", "abc123");
		CardRechargeActivity card = openTile(TILE);
		View form = rechargeForm(card);

		// Only the prefilled "2154".
		((EditTextBlueWithDel) form.findViewById(R.id.checkcode_edittext)).setText(text(form, R.id.code_textview));
		// Only the 2154 prefix is in the card field, so both recharge and save refuse with the
		// 20-digit rule.
		form.findViewById(R.id.recharge_btn).performClick();
		assertEquals("公交卡号最短为 20位数字", ShadowToast.getTextOfLatestToast());
		form.findViewById(R.id.card_collect_btn).performClick();
		assertEquals("公交卡号最短为 20位数字", ShadowToast.getTextOfLatestToast());

		((EditTextBlueWithDel) form.findViewById(R.id.card_edittext)).setText(newCardNumber());
		((EditTextBlueWithDel) form.findViewById(R.id.checkcode_edittext)).setText("0000".equals(text(form, R.id.code_textview)) ? "1111" : "0000");
		// The typed captcha is chosen to differ from the shown one: 1111 if 0000 is shown, else
		// 0000. With a full card number, the captcha is the only fault left.
		form.findViewById(R.id.recharge_btn).performClick();
		assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
		idle();
		// Once refused, the form starts no detail screen.
		assertNull(shadowOf(card).getNextStartedActivity());
	}

	@Test
	public void weChatPayWithoutTheWeChatAppThenItsAnswerIsQueried() {
		login("demo", "abc123");
		CardRechargeActivity card = openTile(TILE);
		View form = rechargeForm(card);
		((EditTextBlueWithDel) form.findViewById(R.id.card_edittext)).setText(newCardNumber());
		((EditTextBlueWithDel) form.findViewById(R.id.checkcode_edittext)).setText(text(form, R.id.code_textview));
		form.findViewById(R.id.recharge_btn).performClick();
		CardRechargeDetailActivity detail = (CardRechargeDetailActivity) follow(card);

		detail.findViewById(R.id.wechat_btn).performClick();
		// Choosing WeChat deselects Alipay.
		assertFalse(detail.findViewById(R.id.alipay_btn).isSelected());
		detail.findViewById(R.id.pay_btn).performClick();
		waitFor(() -> detail.confirmDialog != null && detail.confirmDialog.isShowing());
		assertEquals("您还未安装微信客户端", text(detail.confirmDialog.getContentView(), R.id.onekey_Comments));
		detail.confirmDialog.getContentView().findViewById(R.id.btn_rescue_sure).performClick();
		// The order was still created, so its number is there for the later query.
		assertNotNull(detail.orderNumber);

		// WeChat answers "paid"; the detail screen asks the server, which has no payment.
		WXPayEntryActivity entry = (WXPayEntryActivity) launch(payAnswer(0));
		Intent back = shadowOf(entry).getNextStartedActivity();
		assertEquals(CardRechargeDetailActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(entry.isFinishing());
		// The forwarded intent is delivered to the detail screen already open, as a new intent,
		// and the order query follows.
		InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(detail, back);
		waitFor(() -> detail.confirmDialog.isShowing());
		// The server holds no payment, so the order reads as awaiting payment and the screen stays
		// open.
		assertEquals("订单待支付", text(detail.confirmDialog.getContentView(), R.id.onekey_Comments));
		detail.confirmDialog.getContentView().findViewById(R.id.btn_rescue_sure).performClick();
		assertFalse(detail.isFinishing());
	}

	@Test
	public void weChatCancelIsShownOnItsAnswerScreen() {
		// errCode -2 is a cancel. Nothing is forwarded; the entry screen shows the message itself
		// and finishes once it is dismissed.
		WXPayEntryActivity entry = (WXPayEntryActivity) launch(payAnswer(-2));
		assertNull(shadowOf(entry).getNextStartedActivity());
		ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
		assertEquals("用户取消！", text(dialog.getContentView(), R.id.onekey_Comments));
		dialog.getContentView().findViewById(R.id.btn_rescue_sure).performClick();
		assertTrue(entry.isFinishing());
	}

	@Test
	public void ordersPagedCancelledAndOpened() {
		login("demo", "abc123");
		String cardNumber = newCardNumber();
		// Nine orders with one card, one more than the first page holds, so pulling up must add
		// the ninth.
		for (int i = 0; i < 9; i++)
			makeOrder(cardNumber, 50);

		CardRechargeActivity card = openTile(TILE);
		showTab(card, 1);
		assertEquals("我的订单", text(card, R.id.app_title_textview));
		PullToRefreshListView pull = (PullToRefreshListView) card.findViewById(R.id.bus_card_orders_list);
		ListView orders = orderList(card);
		// Exactly eight, the size of the first page.
		waitFor(() -> orders.getAdapter().getCount() == 8);
		assertRow(orders, 0, "待支付\\|50元\\|公交卡号：" + cardNumber + "\\|撤销订单");
		pull.pullUp();
		waitFor(() -> orders.getAdapter().getCount() > 8);
		// Row 8, the ninth, also belongs to this card, since these nine are the newest orders.
		assertRow(orders, 8, "待支付\\|50元\\|公交卡号：" + cardNumber + "\\|撤销订单");

		// Back on the first tab and again on the orders: page 1 afresh.
		showTab(card, 0);
		showTab(card, 1);
		ListView again = orderList(card);
		// Returning to the tab loads page 1 again, and settling gives any duplicate load time to
		// arrive. A count still at 8 means the page replaced the rows; a doubled load would give
		// 16.
		waitFor(() -> again.getAdapter().getCount() == 8 && !isBusy(card));
		settle();
		assertEquals("page 1 once", 8, again.getAdapter().getCount());

		// Cancel the newest, then open it.
		adapterRow(again, 0).findViewById(R.id.cancel_recharge_btn).performClick();
		// The orders fragment is tagged by its title 我的订单, and its confirmDialog reports the
		// cancel.
		CardOrdersFragment fragment = (CardOrdersFragment) card.getSupportFragmentManager().findFragmentByTag("我的订单");
		waitFor(() -> fragment.confirmDialog != null && fragment.confirmDialog.isShowing());
		assertEquals("订单已取消", text(fragment.confirmDialog.getContentView(), R.id.onekey_Comments));
		fragment.confirmDialog.getContentView().findViewById(R.id.btn_rescue_sure).performClick();
		waitFor(() -> row(again, 0).contains("已取消"));
		// Cancelled, the row loses its cancel button, so the pattern ends at the card number.
		assertRow(again, 0, "已取消\\|50元\\|公交卡号：" + cardNumber);

		again.performItemClick(adapterRow(again, 0), 0, 0);
		Activity detail = follow(card);
		String shown = texts(detail.findViewById(R.id.order_detail_layout));
		// Status, a TC order number, today's date and time, card, amount, phone, the default
		// Alipay method, an empty pay serial, then the business serial.
		assertTrue(shown, shown.matches("订单状态\\|: 已取消\\|订单号\\|: TC\\d+\\|下单时间\\|: " + date(0)
				+ " [0-9:]+\\|公交卡号\\|: " + cardNumber + "\\|充值金额\\|: 50元\\|手机号码\\|: 13812345678\\|支付方式\\|: 支付宝"
				+ "\\|支付流水号\\|:\\|业务流水号\\|: TC\\d+"));
	}

	@Test
	public void rechargePointsPicture() {
		login("demo", "abc123");
		CardRechargeActivity card = openTile(TILE);
		showTab(card, 2);
		assertEquals("充值说明", text(card, R.id.app_title_textview));
		ListView list = (ListView) card.findViewById(R.id.recharge_des_list);
		// The first note covers cards and recharge points; tapping it opens a picture screen.
		assertEquals("市民卡发放及充值说明", rows(list).split("\n")[0]);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Activity picture = follow(card);
		assertEquals("市民卡发放及充值网点", text(picture, R.id.app_title_textview));
		PhotoView photo = (PhotoView) picture.findViewById(R.id.rail_photoview);
		// The picture loads later, so only a drawable appearing is awaited.
		waitFor(() -> photo.getDrawable() != null);
	}

	// ---- steps ----

	private static String newCardNumber() {
		// 2154 plus sixteen zero-padded digits of nanoTime gives twenty digits, the shortest the
		// form accepts. For example, nanoTime 123456789 gives 21540000000123456789.
		return "2154" + String.format("%016d", System.nanoTime() % 10000000000000000L);
	}

	private View rechargeForm(CardRechargeActivity card) {
		BusCardRechargeFragment fragment = (BusCardRechargeFragment) card.getSupportFragmentManager().findFragmentByTag(TILE);
		View form = fragment.getView();
		// The form counts as ready only once the captcha row is visible and shows four digits.
		waitFor(() -> form.findViewById(R.id.auth_code_ll).getVisibility() == View.VISIBLE);
		assertTrue(text(form, R.id.code_textview).matches("\\d{4}"));
		return form;
	}

	private static ListView orderList(CardRechargeActivity card) {
		// The pull-to-refresh view wraps the list; adapter counts and rows are read from the inner
		// ListView.
		return ((PullToRefreshListView) card.findViewById(R.id.bus_card_orders_list)).getRefreshableView();
	}

	/** Lets any further answer arrive (half a second). */
	private void settle() {
		// Idles about every 20 ms for half a second, so answers arriving meanwhile are handled. An
		// interrupt keeps its flag and does not end the loop early.
		long end = System.currentTimeMillis() + 500;
		while (System.currentTimeMillis() < end) {
			idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	private static boolean isBusy(Activity activity) {
		return activity.findViewById(R.id.progress_view).getVisibility() == View.VISIBLE;
	}

	/** An order made with the app's own order call, as the pay button makes it. */
	private void makeOrder(String cardNumber, int yuan) {
		BusCardOrderPayInfo reply = call(BusCardOrderPayInfo.class, handler -> HttpUtil.postBusCardRecharge(
				RuntimeEnvironment.getApplication(), "api/CityCardController/makeOrder.json",
				new BusRechargeInfo("13812345678", cardNumber, yuan, ""), "A", handler));
		// Each call creates one unpaid order for the card with this phone; a failed reply fails
		// the test with its message.
		assertTrue(reply.getMessage(), reply.isSuccess());
	}

	/** The intent WeChat opens its answer screen with after a payment, with this error code. */
	private static Intent payAnswer(int errCode) {
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		Bundle extras = new Bundle();
		// The response's fields go in through toBundle. The remaining extras name the sender
		// package, content addressed to this app's id, a version and the pay command type.
		resp.toBundle(extras);
		String content = "weixin://sendresp?appid=" + AppConfig.WX_APP_ID;
		int sdkVersion = 0x27000D00;
		String sender = "com.tencent.mm";
		extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
		extras.putString("_mmessage_content", content);
		extras.putInt("_mmessage_sdkVersion", sdkVersion);
		extras.putString("_mmessage_appPackage", sender);
		extras.putByteArray("_mmessage_checksum", a.a(content, sdkVersion, sender));
		extras.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
		// Addressed by class name, so it launches the entry activity directly.
		return new Intent().setClassName(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class.getName()).putExtras(extras);
	}

	private static View adapterRow(ListView list, int position) {
		// A fresh view for the position, independent of what is laid out.
		return list.getAdapter().getView(position, null, list);
	}

	/** A row of the orders: the order's time of today, then the rest as given (a pattern). */
	private static void assertRow(ListView list, int position, String rest) {
		String row = row(list, position);
		// The row must start with the date, a space and eight characters of digits and colons,
		// then | before rest. Since rest is a pattern, callers escape their own |.
		assertTrue(row, row.matches(date(0) + " [0-9:]{8}\\|" + rest));
	}

	private static String row(ListView list, int position) {
		return texts(adapterRow(list, position));
	}
}
