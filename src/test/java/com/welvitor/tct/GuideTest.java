/*
 * Checks the launch routing that hangs on AppSession's first-launch flag. On a first launch the
 * guide pager shows, and the start button on its last page hands over to YCTMainpage and clears
 * the flag. Once the flag is false, the launcher finishes and forwards straight to the main page.
 */
package com.welvitor.tct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;

public class GuideTest extends AppTestBase {

	@Test
	public void firstLaunchShowsTheGuideWhoseLastPageOpensTheMainPage() {
		Activity guide = launchApp();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		assertFalse(guide.isFinishing());

		// Index 2 is the last of the three pages. idle lets the pager settle before the start
		// button on that page is clicked.
		pager.setCurrentItem(2);
		idle();
		guide.findViewById(R.id.iv_start_nbt).performClick();

		Intent next = shadowOf(guide).getNextStartedActivity();
		assertEquals(YCTMainpage.class.getName(), next.getComponent().getClassName());
		assertTrue(guide.isFinishing());
		assertFalse(AppSession.getInstance().isFirstLaunch());
		assertTrue(launch(next) instanceof YCTMainpage);
	}

	@Test
	public void laterLaunchesGoStraightToTheMainPage() {
		// This must be set before launchApp, so that the launch already sees a returning user.
		AppSession.getInstance().setFirstLaunch(false);
		Activity launcher = launchApp();
		assertTrue(launcher.isFinishing());
		assertTrue(follow(launcher) instanceof YCTMainpage);
	}
}
