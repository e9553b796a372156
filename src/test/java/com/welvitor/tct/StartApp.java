/*
 * Runs the app's first-launch path from start to end and reports it on standard output. The guide
 * pager is paged to its end, drawn, and its start button tapped. The main page is then awaited,
 * its weather, notice, favourites prompt and tiles are printed, and the page is drawn. NATIVE
 * graphics mode lets picture render real pixels, and the single assertion only checks that a
 * picture was written. Finally it waits for the main page's version check and, if an activity
 * started, follows it and draws it too.
 */
package com.welvitor.tct;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvitor.tct.server.StandInServer;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command: runs the app under Robolectric against the stand-in server, as on a first
 * launch: the guide, then the main page. Prints what the screens show and writes a picture of the
 * guide's last page and of the main page under target/ (start-guide.png, start-main.png).
 *
 * <pre>mvn -B test -Dtest=StartApp</pre>
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

	@Test
	public void start() throws IOException {
		System.out.println("stand-in server: " + serverUrl);
		StandInServer.setNewestVersion(null);
		Activity guide = launchApp();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		System.out.println("guide: " + pager.getAdapter().getCount() + " pages");
		// The last page is count minus one, for example 2 for three pages.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		// A second of the clock, so the pager scrolls to the page and lays it out before it is drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		picture(guide, "start-guide.png");
		TextView start = (TextView) guide.findViewById(R.id.iv_start_nbt);
		System.out.println("guide, last page: [" + start.getText() + "]");
		start.performClick();

		YCTMainpage main = (YCTMainpage) follow(guide);
		TextView temperature = (TextView) main.findViewById(R.id.sec_temperature);
		TextView notice = (TextView) main.findViewById(R.id.sec_friendship_reminder);
		// Both texts arrive after the page opens, so the prints wait until neither is empty.
		waitFor(() -> temperature.getText().length() > 0 && notice.getText().length() > 0);
		System.out.println("main page: " + main.getTitle());
		System.out.println("  weather: " + temperature.getText() + " "
				+ ((TextView) main.findViewById(R.id.sec_weather)).getText() + " / "
				+ ((TextView) main.findViewById(R.id.sec_weather_detail)).getText());
		System.out.println("  notice:  " + notice.getText());
		System.out.println("  favourites: "
				+ ((TextView) main.findViewById(R.id.master_collection_promt_tv)).getText());
		ViewGroup grid = (ViewGroup) main.findViewById(R.id.master_gridview);
		StringBuilder tiles = new StringBuilder();
		for (int i = 0; i < grid.getChildCount(); i++) {
			TextView label = (TextView) grid.getChildAt(i).findViewById(R.id.master_grid_text);
			// Prints each tile's label, or "+" where the label is not visible. Separators go only
			// between tiles, so three children give "A | B | +".
			tiles.append(label.getVisibility() == View.VISIBLE ? label.getText() : "+").append(i + 1 < grid.getChildCount() ? " | " : "");
		}
		System.out.println("  tiles:   " + tiles);
		File png = picture(main, "start-main.png");
		System.out.println("picture: " + png);
		assertTrue(png.length() > 0);

		// The main page's own version check: the stand-in has a newer version, so its prompt opens.
		waitFor(() -> AppSession.getInstance().getUpdateInterval() > 0);
		if (shadowOf(main).peekNextStartedActivity() != null) {
			Activity prompt = follow(main);
			System.out.println("update prompt opened: " + texts(prompt.getWindow().getDecorView()));
			System.out.println("picture: " + picture(prompt, "start-update.png"));
		}
	}

	/** Draws the screen into a bitmap and writes it as a PNG under target/. */
	private File picture(Activity activity, String name) throws IOException {
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. An unlaid view has zero width, and
		// createBitmap rejects that.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Pictures go to target under the working directory. mkdirs does nothing harmful when the
		// directory already exists.
		File dir = new File(System.getProperty("user.dir"), "target");
		dir.mkdirs();
		File file = new File(dir, name);
		FileOutputStream out = new FileOutputStream(file);
		// The finally block closes the stream even if compress throws. PNG is lossless, so the
		// quality argument of 100 has no effect.
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		return file;
	}
}
