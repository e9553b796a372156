/*
 * Finds the secretary panel on the main page and opens SecretaryActivity from it. It then waits
 * for the weather text from the server and checks that the back button finishes the screen and
 * starts the main page.
 */
package com.welvitor.tct.secretary;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.welvitor.tct.R;
import com.welvitor.tct.YCTMainpage;
import com.welvitor.tct.info.InfoTestSupport;

import org.junit.Test;

/**
 * Travel secretary: opened from the main page's secretary panel, it shows the weather from the
 * server and goes back to the main page.
 */
public class SecretaryTest extends InfoTestSupport {

	@Test
	public void weatherFromThePanelThenBackHome() {
		YCTMainpage main = openMainPage();
		View panel = main.findViewById(R.id.sec_temperature);
		assertNotNull("no secretary panel on the main page", panel);
		// The temperature view may have no click listener itself, so the loop climbs its parents
		// to the first view that has one; this relies on some ancestor having a listener.
		while (!panel.hasOnClickListeners())
			panel = (View) panel.getParent();
		panel.performClick();
		final SecretaryActivity secretary = (SecretaryActivity) follow(main);
		final TextView weather = (TextView) secretary.findViewById(R.id.secretary_temperature);
		waitFor(() -> "多云 18~25℃ 东南风3级".equals(weather.getText().toString()));

		secretary.findViewById(R.id.app_left_textview).performClick();
		assertTrue(secretary.isFinishing());
		started(secretary, YCTMainpage.class);
	}
}
