/*
 * Exercises the unlicensed-vehicle report screen under Robolectric. A DevicePhotos provider under
 * the MediaStore authority feeds the gallery, and JPEG files are written with ImageIO. Recordings
 * are simulated by writing bytes into the path the report chose. Rows are found by their position
 * in report_layout: 1 plate, 2 content and attachments, 3 place, 4 email and 5 submit. After a
 * submit, the files stored on StandInServer are fetched over HTTP and compared with what was
 * attached.
 */
package com.welvitor.tct.unlicensedReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.R;
import com.welvitor.tct.map.MapCommonActivity;
import com.welvitor.tct.map.MapTestSupport;
import com.welvitor.tct.server.StandInServer;
import com.welvitor.tct.util.http.requestobj.ThumbnailInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The unlicensed-vehicle report from the main grid's tile: plate and description, a photo from the
 * gallery or the camera, one recording, a place picked on the map, the complaint hotline; on submit
 * the attachments are uploaded to the stand-in and the report is posted with their ids.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlicensedReportTest extends MapTestSupport {

	/**
	 * The main-grid tile text that openTile looks up.
	 */
	private static final String TILE = "黑车举报";

	/** The device's media store: the photos a person has on the phone. */
	public static class DevicePhotos extends ContentProvider {
		/**
		 * Rows of {file path, album name}, static so a test can fill them before the screen
		 * queries; phoneWithStorage clears them before every test.
		 */
		static final List<String[]> ROWS = new ArrayList<String[]>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// Builds a cursor with exactly the requested columns: DATA takes the path,
			// BUCKET_DISPLAY_NAME takes the album and any other column is null. Selection, args
			// and sort are ignored, so every row matches. For example, projection {DATA,
			// BUCKET_DISPLAY_NAME} and row {path, "Camera"} give one row holding those two values.
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String[] row : ROWS) {
				Object[] values = new Object[projection.length];
				for (int i = 0; i < projection.length; i++)
					values[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? row[0]
							: MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(projection[i]) ? row[1] : null;
				cursor.addRow(values);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// Every uri reports JPEG, since only photos are served.
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// Writes change nothing: insert gives null, and delete and update report zero rows.
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void phoneWithStorage() {
		// Mounted storage lets the report and gallery use the public DCIM folder; the provider is
		// registered anew for each test.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DevicePhotos.ROWS.clear();
		Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
	}

	@Test
	public void reportWithPhotoRecordingAndPlaceIsStored() throws IOException {
		// The photo lies under DCIM/Camera and its row names the album Camera, so the gallery
		// shows one album holding one photo.
		File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/car.jpg");
		writeJpeg(photo);
		DevicePhotos.ROWS.add(new String[] { photo.getPath(), "Camera" });
		UnlicensedReportActivity report = openTile(TILE);

		editText(report, 1).setText("苏E12345");
		((EditText) row(report, 2).findViewById(R.id.app_custom_edit_text)).setText("火车站门口有黑车拉客");
		// The add button reveals the panel with the picture, camera and record actions.
		row(report, 2).findViewById(R.id.add_btn).performClick();
		assertEquals(View.VISIBLE, report.findViewById(R.id.multimedia_handle_ll).getVisibility());

		// A photo from the gallery: the album, the photo, OK; the gallery hands it back to the report.
		report.findViewById(R.id.picture).performClick();
		Activity gallery = follow(report);
		ListView albums = (ListView) gallery.findViewById(R.id.gallery_listview);
		assertEquals("Camera（1）", rows(albums));
		tapRow(albums, 0);
		tapRow((GridView) gallery.findViewById(R.id.gallery_gridView), 0);
		assertEquals("已选择1张", ((TextView) gallery.findViewById(R.id.gallery_textview)).getText().toString());
		gallery.findViewById(R.id.gallery_sure_btn).performClick();
		// The gallery answers by starting the report again with its choice and finishing itself,
		// so its intent is handed to onNewIntent by hand.
		Intent back = shadowOf(gallery).getNextStartedActivity();
		assertTrue(gallery.isFinishing());
		InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(report, back);
		// The first thumbnail's large image is the original file's path.
		assertEquals(photo.getPath(), report.thumbnails.get(0).getbigImgPath());

		// A recording; the microphone's sound is what the recorder leaves in its file.
		report.findViewById(R.id.record).performClick();
		assertEquals(View.VISIBLE, report.findViewById(R.id.road_record_ll).getVisibility());
		report.findViewById(R.id.record_ok).performClick();
		// Recording OK adds thumbnail 1 with an audio path; known bytes are written there so the
		// uploaded copy can be matched later.
		File audio = new File(report.thumbnails.get(1).getaudioPath());
		Files.write(audio.toPath(), "AMR sound".getBytes("UTF-8"));
		// Two cells: the photo and the recording.
		assertEquals(2, grid(report).getAdapter().getCount());

		// The place, picked on the map screen.
		pickPlace(report);
		// pickPlace clicks 31.4648, 121.1400, and the place row shows the street that the map
		// screen returned.
		assertEquals("上海东路", location(report).getText().toString());

		submit(report);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("举报已提交"));
		// After success, the progress view is hidden and the attachments and place are cleared,
		// ready for another report.
		assertEquals(View.GONE, report.findViewById(R.id.progress_view).getVisibility());
		assertEquals(0, grid(report).getAdapter().getCount());
		assertEquals("", location(report).getText().toString());

		// The stand-in keeps both files under the ids the report was posted with.
		String[] ids = report.uploadedIds.toString().split(",");
		// uploadedIds joins one id per file with commas. Each file is fetched back and decoded as
		// ISO-8859-1, which maps every byte to one char, so binary JPEG data compares exactly; the
		// matches are taken in any order.
		assertEquals(2, ids.length);
		List<String> stored = new ArrayList<String>();
		for (String id : ids)
			stored.add(new String(download("download/atch/" + id), "ISO-8859-1"));
		assertTrue(stored.contains(new String(Files.readAllBytes(photo.toPath()), "ISO-8859-1")));
		assertTrue(stored.contains("AMR sound"));
	}

	@Test
	public void aSecondReportWithoutAPlaceIsStoredWithoutAPoint() {
		UnlicensedReportActivity report = openTile(TILE);
		pickPlace(report);
		// The first report carries the picked point, and 121.1400 prints as 121.14 in the stored
		// pair. The form clears the place after submit, so the second report, with the same plate
		// and content, is stored under a new id with no point.
		String first = submitPlateAndContent(report);
		assertEquals("31.4648,121.14", StandInServer.reportPoint(first));

		String second = submitPlateAndContent(report);
		assertNotEquals(first, second);
		assertNull(StandInServer.reportPoint(second));
	}

	@Test
	public void plateAndContentAreRequiredAndEmailChecked() {
		UnlicensedReportActivity report = openTile(TILE);
		((EditText) row(report, 2).findViewById(R.id.app_custom_edit_text)).setText("火车站门口有黑车拉客");
		// Content without a plate toasts the required-fields message, and the progress view never
		// shows.
		submit(report);
		assertEquals("请填写车牌号码和举报内容", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, report.findViewById(R.id.progress_view).getVisibility());

		editText(report, 1).setText("苏E12345");
		// Plate and content are now filled, but a non-empty email with a bad format is refused
		// before any upload.
		editText(report, 4).setText("not-an-address");
		submit(report);
		assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, report.findViewById(R.id.progress_view).getVisibility());
	}

	@Test
	public void cameraPhotoIsAddedAndCancelledCaptureIsNot() throws IOException {
		UnlicensedReportActivity report = openTile(TILE);
		row(report, 2).findViewById(R.id.add_btn).performClick();

		report.findViewById(R.id.camera).performClick();
		Intent capture = shadowOf(report).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// A cancelled capture adds nothing, even though the camera intent named an output file.
		shadowOf(report).receiveResult(capture, Activity.RESULT_CANCELED, null);
		assertEquals(0, grid(report).getAdapter().getCount());

		Uri output = capturePhoto(report);
		assertEquals(1, grid(report).getAdapter().getCount());
		assertEquals(output.getPath(), report.thumbnails.get(0).getbigImgPath());
	}

	@Test
	public void recordingIsPlayedAndDeletedAndAnUntickedPhotoGoes() throws IOException {
		UnlicensedReportActivity report = openTile(TILE);
		row(report, 2).findViewById(R.id.add_btn).performClick();
		capturePhoto(report);

		report.findViewById(R.id.record).performClick();
		// Cancelling a recording toasts and leaves only the photo in the grid.
		report.findViewById(R.id.record_cancel).performClick();
		assertEquals("已取消录音", ShadowToast.getTextOfLatestToast());
		assertEquals(1, grid(report).getAdapter().getCount());

		row(report, 2).findViewById(R.id.add_btn).performClick();
		report.findViewById(R.id.record).performClick();
		report.findViewById(R.id.record_ok).performClick();
		ThumbnailInfo recording = report.thumbnails.get(1);
		File audio = new File(recording.getaudioPath());
		Files.write(audio.toPath(), "AMR sound".getBytes("UTF-8"));
		// Registers the file with ShadowMediaPlayer as 2000 ms long with no preparation delay, so
		// playback can run to its end in virtual time.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));

		// A tap plays the recording, the next pauses it, the next goes on to the end.
		tapCell(grid(report), 1);
		assertTrue(report.mediaPlayer.isPlaying());
		tapCell(grid(report), 1);
		assertFalse(report.mediaPlayer.isPlaying());
		// The paused recording reads playState 2; idling 3 seconds, past the 2000 ms length, lets
		// playback end, after which it reads 3.
		assertEquals(2, recording.getplayState());
		tapCell(grid(report), 1);
		assertTrue(report.mediaPlayer.isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(3, recording.getplayState());

		// The cell's delete icon drops the recording from the grid and deletes its file.
		cell(grid(report), 1).findViewById(R.id.delete_icon).performClick();
		assertEquals(1, grid(report).getAdapter().getCount());
		assertFalse(audio.exists());

		// The photo opens full screen; unticked, it is gone when the view closes.
		tapCell(grid(report), 0);
		ViewPager pager = (ViewPager) report.findViewById(R.id.expanded_image);
		assertEquals(View.VISIBLE, pager.getVisibility());
		// The first pager page is the photo: clicking img_selected_id unticks it, and a tap on the
		// photo closes the pager, with 1 s of idling for the close to finish.
		View page = pager.getChildAt(0);
		page.findViewById(R.id.img_selected_id).performClick();
		View photoView = page.findViewById(R.id.photoview_img);
		tapInMiddle(photoView);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, pager.getVisibility());
		assertEquals(0, grid(report).getAdapter().getCount());
	}

	@Test
	public void complaintHotlineComesFromTheServerAndIsDialled() {
		UnlicensedReportActivity report = openTile(TILE);
		TextView number = (TextView) report.findViewById(R.id.phone_number_textview);
		// The hotline number is loaded from the server; the call button then dials it with
		// ACTION_DIAL and a tel: uri.
		waitFor(() -> "12328".equals(number.getText().toString()));
		report.findViewById(R.id.make_call).performClick();
		Intent dial = shadowOf(report).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:12328", dial.getData().toString());
	}

	private static ViewGroup row(UnlicensedReportActivity report, int index) {
		// Rows are children of report_layout by index, so the tests depend on this order of rows.
		return (ViewGroup) ((ViewGroup) report.findViewById(R.id.report_layout)).getChildAt(index);
	}

	private static EditText editText(UnlicensedReportActivity report, int index) {
		return (EditText) row(report, index).findViewById(R.id.blue_edit_text);
	}

	private static TextView location(UnlicensedReportActivity report) {
		return (TextView) row(report, 3).findViewById(R.id.text_view_content);
	}

	private static GridView grid(UnlicensedReportActivity report) {
		return (GridView) row(report, 2).findViewById(R.id.imgs_gridView);
	}

	private void pickPlace(UnlicensedReportActivity report) {
		// Opens the map from the place row and clicks a point and then its info window. The map
		// screen finishes with a result, which is delivered back by hand against the map's own
		// intent.
		row(report, 3).findViewById(R.id.text_view_content).performClick();
		MapCommonActivity map = (MapCommonActivity) follow(report);
		BaiduMap baiduMap = map(map, R.id.taxis_location_mapView);
		baiduMap.performMapClick(new LatLng(31.4648, 121.1400));
		baiduMap.performInfoWindowClick();
		waitFor(map::isFinishing);
		shadowOf(report).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
	}

	/** Fills plate and content, submits and answers the id the stand-in stored the report under. */
	private String submitPlateAndContent(UnlicensedReportActivity report) {
		// Clearing the toasts keeps the wait below from matching the previous report's success
		// toast.
		ShadowToast.reset();
		editText(report, 1).setText("苏E12345");
		((EditText) row(report, 2).findViewById(R.id.app_custom_edit_text)).setText("火车站门口有黑车拉客");
		submit(report);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("举报已提交"));
		// The id is the text that follows 受理编号 in the success toast.
		return ShadowToast.getTextOfLatestToast().replaceAll(".*受理编号", "");
	}

	private void submit(UnlicensedReportActivity report) {
		((ViewGroup) report.findViewById(R.id.report_layout)).getChildAt(5).performClick();
		idle();
	}

	/** The camera screen takes a picture into the file the report asked for. */
	private static Uri capturePhoto(UnlicensedReportActivity report) throws IOException {
		report.findViewById(R.id.camera).performClick();
		Intent capture = shadowOf(report).getNextStartedActivity();
		// The result intent is null, so the JPEG is written at the EXTRA_OUTPUT uri before OK is
		// returned, as a camera would.
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writeJpeg(new File(output.getPath()));
		shadowOf(report).receiveResult(capture, Activity.RESULT_OK, null);
		return output;
	}

	/** The grid's cell as shown on the screen. */
	private static View cell(GridView grid, int position) {
		// The grid gets no size on its own here, so it is measured 480 px wide with unbounded
		// height and laid out; all cells then exist, and a child index equals the adapter
		// position.
		grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
		return grid.getChildAt(position);
	}

	private void tapCell(GridView grid, int position) {
		// The item id passed is the position itself.
		grid.performItemClick(cell(grid, position), position, position);
		idle();
	}

	private void tapInMiddle(View view) {
		long t = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		// A down and then an up 50 ms later at the view's centre make a short tap.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	private static void writeJpeg(File file) throws IOException {
		file.getParentFile().mkdirs();
		// A 40 by 30 RGB image with one red pixel is enough for a small valid JPEG; parent folders
		// are created first.
		BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		image.setRGB(10, 10, 0xFF0000);
		ImageIO.write(image, "jpg", file);
	}

	private static byte[] download(String path) throws IOException {
		// Reads the whole response from serverUrl plus path into memory, 4 KB at a time.
		try (InputStream in = new URL(serverUrl + path).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return out.toByteArray();
		}
	}
}
