/*
 * Opens About and the QR-code page with AccountTestSupport's openFromRightMenu, given the main
 * page and a menu label resource. Each test checks the page's content and that its left title
 * button finishes it. About must show the version and its body text; the QR page only its title.
 */
package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welvitor.tct.AboutActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.TwoDimensionCodeActivity;

import org.junit.Test;

/**
 * About and the QR-code page, from the main page's right menu.
 */
public class AboutTest extends AccountTestSupport {

	@Test
	public void aboutShowsTheVersionAndText() {
		AboutActivity about = (AboutActivity) openFromRightMenu(openMainPage(), R.string.right_list_item4);

		assertEquals("1.0", ((TextView) about.findViewById(R.id.about_version_title)).getText().toString());
		String text = ((TextView) about.findViewById(R.id.about_content_tv)).getText().toString();
		assertTrue(text, text.startsWith("城市交通为市民提供"));
		// The left title button acts as back and finishes the activity.
		about.findViewById(R.id.app_left_textview).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void theQrCodePageOpensAndCloses() {
		TwoDimensionCodeActivity code = (TwoDimensionCodeActivity) openFromRightMenu(openMainPage(),
				R.string.right_list_item6);

		assertEquals(code.getString(R.string.two_dimension_code),
				((TextView) code.findViewById(R.id.app_title_textview)).getText().toString());
		code.findViewById(R.id.app_left_textview).performClick();
		assertTrue(code.isFinishing());
	}
}
