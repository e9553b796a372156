/*
 * Builds and submits an unlicensed-vehicle report form with rows for plate number, content with
 * photo and audio attachments, location chosen on a map, and email, then a submit button.
 * Attachments live in the shared thumbnails list, which the grid adapter, the full-screen pager
 * adapter and the upload step all read. Each change to the list is followed by a setData or notify
 * call to refresh the grid. Form values are read back by each row's child index in report_layout,
 * so the order of rows built in setupViews must match the indexes the getters use. Submitting
 * uploads attachment files first when there are any; returned ids are gathered into uploadedIds,
 * and submitReport posts them with the form fields.
 */
package com.welvitor.tct.unlicensedReport;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.blocker.photo.HackyViewPager;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.common.BitmapUtil;
import com.welvitor.tct.common.ImageItem;
import com.welvitor.tct.common.ImageLoader;
import com.welvitor.tct.common.ThumbnailActionListener;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.gallery.ImageBucketActivity;
import com.welvitor.tct.map.MapCommonActivity;
import com.welvitor.tct.media.AudioRecorder;
import com.welvitor.tct.ui.adapter.ThumbnailAdapter;
import com.welvitor.tct.util.StorageUtil;
import com.welvitor.tct.util.SystemParamHelper;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.RoadReportParameters;
import com.welvitor.tct.util.http.requestobj.ThumbnailInfo;
import com.welvitor.tct.util.http.resultobj.MultimediaUploadInfoResult;
import com.welvitor.tct.util.view.CallNumberView;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.EditTextWithDel;
import com.welvitor.tct.util.view.JustifyTextView;
import com.welvitor.tct.util.view.MyGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import uk.co.senab.photoview.PhotoView;

/**
 * 举报发布页面
 **/
public class UnlicensedReportActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		ThumbnailActionListener {

	/**
	 * Only entries with a big image path count toward this limit, so the grid can hold three
	 * pictures plus the single allowed audio clip.
	 */
	private static final int MAX_PICTURE_COUNT = 3;
	/**
	 * startRecording creates a new recorder only when the state is not RECORDING; cancel and ok
	 * act only while it is RECORDING.
	 */
	private static final int RECORD_STATE_IDLE = 0;
	private static final int RECORD_STATE_RECORDING = 1;
	private static final int RECORD_STATE_STOPPING = 2;
	private static final int MAX_RECORD_SECONDS = 60;
	/**
	 * Child position of the content row in report_layout, shared by isMultimediaFilled,
	 * getMultimediaEditor and getAddButton.
	 */
	private static final int MULTIMEDIA_FIELD_INDEX = 2;
	/**
	 * Passed to the camera intent and matched in onActivityResult to handle the captured photo.
	 */
	private static final int CAMERA_REQUEST_CODE = 3023;
	private static final int GALLERY_REQUEST_CODE = 3021;
	/**
	 * New audio thumbnails start in this state; onItemClick treats it as "start from the
	 * beginning", while 1 marks playing and 2 marks paused.
	 */
	private static final int PLAY_STATE_STOPPED = 3;
	/**
	 * Evaluated once when the class loads, by joining the external storage directory with a fixed
	 * subfolder.
	 */
	private static final String AUDIO_CACHE_DIR = Environment.getExternalStorageDirectory() + "/JZT/AMRCache/";

	/**
	 * The same list object is handed to ThumbnailAdapter and ThumbnailPagerAdapter, so every edit
	 * here is visible to both.
	 */
	ArrayList<ThumbnailInfo> thumbnails = new ArrayList<ThumbnailInfo>();
	ThumbnailAdapter thumbnailAdapter;
	private LinearLayout multimediaHandleLayout;
	MyGridView imageGridView;
	/**
	 * Comma-joined server ids of uploaded files, each followed by a comma; sent as-is in
	 * submitReport.
	 */
	StringBuilder uploadedIds = new StringBuilder();
	int recordState = RECORD_STATE_IDLE;
	String audioPath;
	RelativeLayout recordLayout;
	TextView recordTimeView;
	ProgressBar recordProgress;
	AudioRecorder audioRecorder;
	MediaPlayer mediaPlayer;
	/**
	 * Kept in saved instance state so the camera result can still rebuild the file path if the
	 * activity is recreated while the camera is open.
	 */
	private String capturedPhotoName;
	private String capturedPhotoPath;
	View titleBar;
	HackyViewPager expandedPager;
	private RoadReportParameters reportParams;
	/**
	 * Receives the message sent by collectUploadIds and the runnable posted by CompressThread;
	 * both handlers are given this activity.
	 */
	private Handler uploadHandler = new FinishReportHandler(this);
	Handler progressHandler = new ReportProgressHandler(this);
	/**
	 * Stored so openImageViewer can cancel a zoom still running before it starts a new one.
	 */
	Animator zoomAnimator;
	/**
	 * Start bounds of the zoom in container coordinates, widened to the container's aspect ratio
	 * by openImageViewer or prepareZoomRect.
	 */
	Rect thumbnailRect;
	float lastScale;
	float pendingScale;
	float zoomScale;
	/**
	 * Zoom animation length in milliseconds.
	 */
	int animDuration = 300;
	private String draftText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The photo name is restored before anything else so a pending camera result can find its
		// file.
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			capturedPhotoName = savedInstanceState.getString("capturedPhotoName");
		}
		// When no device id is set yet, the hotline is requested before the views that show it are
		// built.
		setContentView(R.layout.road_report_publish_layout);
		if (AppConfig.getDeviceId() == null) {
			SystemParamHelper.requestComplaintHotline();
		}
		// The progress view is initialised before setupViews so later showProgress and
		// hideProgress calls have a view to act on.
		initProgressView();
		setupViews();
		initData();
		// One player is reused for every audio playback and released in onDestroy.
		if (mediaPlayer == null) {mediaPlayer = new MediaPlayer();}
	}

	public void initData() {
	}

	public void setupViews() {
		titleBar = findViewById(R.id.app_title_ll);
		TextView leftBtn = (TextView) findViewById(R.id.app_left_textview);
		leftBtn.setOnClickListener(this);
		TextView titleView = (TextView)findViewById(R.id.app_title_textview);
		titleView.setText(getString(R.string.road_info_report));
		TextView rightBtn = (TextView)findViewById(R.id.app_right_textview);
		// The right button is hidden but still gets this listener; onClick has no case for it, so
		// a click would fall to default.
		rightBtn.setVisibility(View.GONE);
		rightBtn.setText("确定    ");
		rightBtn.setOnClickListener(this);
		multimediaHandleLayout = (LinearLayout)findViewById(R.id.multimedia_handle_ll);
		((CallNumberView) findViewById(R.id.contact_ll)).setCallNumber("COMPLAINT_HOTLINE");

		// The calls below add the rows in a fixed order; moving one shifts the indexes read by
		// getLocationView, getFieldText and the MULTIMEDIA_FIELD_INDEX lookups.
		LinearLayout reportLayout = (LinearLayout)findViewById(R.id.report_layout);
		addTitledEditText(reportLayout, R.string.carNumber_UnlicensedReport, getString(R.string.UnlicensedReport_title_hint));
		addMultimediaEditText(reportLayout, R.string.content_title, R.string.input_content_hint);
		addLocationField(reportLayout, R.string.site, R.string.select_address_hint);
		addTitledEditText(reportLayout, R.string.email, getString(R.string.input_email_hint));
		addSubmitButton(reportLayout);
		findViewById(R.id.picture).setOnClickListener(this);
		findViewById(R.id.camera).setOnClickListener(this);
		findViewById(R.id.record).setOnClickListener(this);
		// The recording panel stays hidden until startRecording shows it; its cancel and ok
		// buttons are handled in onClick.
		recordLayout = (RelativeLayout)findViewById(R.id.road_record_ll);
		recordLayout.setVisibility(View.GONE);
		recordProgress = (ProgressBar)recordLayout.findViewById(R.id.road_report_record_progressbar);
		recordTimeView = (TextView)recordLayout.findViewById(R.id.record_time);
		recordLayout.findViewById(R.id.record_cancel).setOnClickListener(this);
		recordLayout.findViewById(R.id.record_ok).setOnClickListener(this);
	}

	/**
	 * The click on this button is handled by SubmitClickListener, which receives the activity.
	 */
	private void addSubmitButton(LinearLayout reportLayout) {
		Button submitBtn = new Button(this);
		submitBtn.setOnClickListener(new SubmitClickListener(this));
		submitBtn.setText(R.string.submit);
		submitBtn.setBackgroundResource(R.drawable.rounded_corners_blue);
		LinearLayout.LayoutParams btnLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Raw int margins on LayoutParams are pixels, not density-independent units.
		btnLayout.leftMargin = 35;
		btnLayout.rightMargin = 35;
		btnLayout.bottomMargin = 20;
		submitBtn.setPadding(10,20,10,20);
		submitBtn.setLayoutParams(btnLayout);
		submitBtn.setTextColor(getResources().getColor(R.color.white));
		// setTextSize with a single float is read in scaled pixels.
		submitBtn.setTextSize(18);
		reportLayout.addView(submitBtn);
	}

	private void addTitledEditText(LinearLayout parentLayout, int titleStringResId, String hintText) {
		// Inflating with a null parent drops the layout params of the XML root, so addView gives
		// the row default LinearLayout params.
		View addedView = LayoutInflater.from(this).inflate(R.layout.one_edittext_type4, null);
		JustifyTextView titleView = (JustifyTextView) addedView.findViewById(R.id.title_view);
		titleView.setText(titleStringResId);
		EditTextBlueWithDel editWithDel = (EditTextBlueWithDel) addedView.findViewById(R.id.edt_common);
		editWithDel.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
		editWithDel.setHint(hintText);
		// The email input type is chosen by comparing the title resource id, so only the row
		// titled with R.string.email gets it.
		if (titleStringResId == R.string.email) {
			editWithDel.setEditInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		}
		parentLayout.addView(addedView);
	}

	private void addMultimediaEditText(LinearLayout parentLayout, int titleStringResId, int hintResId) {
		View addedView = LayoutInflater.from(this).inflate(R.layout.one_edittext_multimedia_type, null);
		JustifyTextView titleView = (JustifyTextView) addedView.findViewById(R.id.title_view);
		titleView.setText(titleStringResId);
		EditTextWithDel editWithDel = (EditTextWithDel) addedView.findViewById(R.id.edt_multi_common);
		editWithDel.setEditTextLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		editWithDel.setMultiLine();
		editWithDel.setEditTextHint(hintResId);
		Button addBtn = (Button) addedView.findViewById(R.id.add_btn);
		// The tag must be a Boolean before the first click, because onClick unboxes it to decide
		// whether to show or hide the panel.
		addBtn.setTag(false);
		addBtn.setOnClickListener(this);
		imageGridView = (MyGridView)addedView.findViewById(R.id.imgs_gridView);
		imageGridView.setVisibility(View.VISIBLE);
		// The adapter is bound to the shared thumbnails list; this activity handles both grid item
		// clicks and the adapter's delete callbacks.
		thumbnailAdapter = new ThumbnailAdapter(this, thumbnails, this);
		imageGridView.setAdapter(thumbnailAdapter);
		imageGridView.setOnItemClickListener(this);
		parentLayout.addView(addedView);
	}

	/**
	 * Clicking the value view opens the map picker through onClick; the picked street and LatLng
	 * come back in onActivityResult.
	 */
	private void addLocationField(LinearLayout parentLayout, int titleStringResId, int hintResId) {
		View addedView = LayoutInflater.from(this).inflate(R.layout.two_textview_type, null);
		JustifyTextView titleView = (JustifyTextView) addedView.findViewById(R.id.title_view);
		titleView.setText(titleStringResId);
		TextView valueView = (TextView) addedView.findViewById(R.id.text_view_content);
		valueView.setHint(hintResId);
		valueView.setOnClickListener(this);
		parentLayout.addView(addedView);
	}

	//隐藏多媒体上传功能面板
	private void hideMultimediaHandle() {
		// The tag is reset with the visibility so the next add-button click toggles from the right
		// state.
		getAddButton().setTag(false);
		multimediaHandleLayout.setVisibility(View.GONE);
	}

	private void showMultimediaHandle() {
		getAddButton().setTag(true);
		multimediaHandleLayout.setVisibility(View.VISIBLE);
	}

	//判断车牌、联系方式字段是否已填写
	boolean isFieldFilled(int fieldIndex) {
		// fieldIndex is a child position in report_layout. Rows are added in this order in
		// setupViews after the layout's own hotline row 0: 1 plate number, 2 content, 3 location,
		// 4 email, 5 submit button. Indexes past the end return false.
		LinearLayout layout = (LinearLayout)findViewById(R.id.report_layout);
		if (fieldIndex < layout.getChildCount()) {
			View view = layout.getChildAt(fieldIndex);
			if (view != null) {
				EditTextBlueWithDel et = (EditTextBlueWithDel) view.findViewById(R.id.edt_common);
				return et.isFilled();
			}
		}
		return false;
	}


	//判断是否包含举报内容
	final boolean isMultimediaFilled() {
		LinearLayout layout = (LinearLayout)findViewById(R.id.report_layout);
		// getChildAt returns null for an index past the last child, which the null check turns
		// into false.
		View view = layout.getChildAt(MULTIMEDIA_FIELD_INDEX);
		if (view != null) {
			EditTextWithDel editWithDel = (EditTextWithDel) view.findViewById(R.id.edt_multi_common);
			if (editWithDel != null) {
				return editWithDel.isFilled();
			}
		}
		return false;
	}
	//获得地点编辑框
	final TextView getLocationView() {
		LinearLayout layout = (LinearLayout)findViewById(R.id.report_layout);
		// Position 3 is the location row built by addLocationField.
		View view = layout.getChildAt(3);
		if (view != null) {
			TextView valueView = (TextView) view.findViewById(R.id.text_view_content);
			return valueView;
		}
		return null;
	}
	//获得编辑框文字
	final String getFieldText(int fieldIndex) {
		LinearLayout layout = (LinearLayout)findViewById(R.id.report_layout);
		View view = layout.getChildAt(fieldIndex);
		if (view != null) {
			EditTextBlueWithDel et = (EditTextBlueWithDel) view.findViewById(R.id.edt_common);
			return et.getEditTextString();
		}
		return null;
	}

	final EditTextWithDel getMultimediaEditor() {
		LinearLayout layout = (LinearLayout)findViewById(R.id.report_layout);
		View view = layout.getChildAt(MULTIMEDIA_FIELD_INDEX);
		if (view != null) {
			EditTextWithDel editWithDel = (EditTextWithDel) view.findViewById(R.id.edt_multi_common);
			if (editWithDel != null) {
				return editWithDel;
			}
		}
		return null;
	}

	/**
	 * The add button sits inside the content row, so it is found through MULTIMEDIA_FIELD_INDEX
	 * like the editor.
	 */
	private Button getAddButton() {
		LinearLayout layout = (LinearLayout)findViewById(R.id.report_layout);
		View view = layout.getChildAt(MULTIMEDIA_FIELD_INDEX);
		if (view != null) {
			Button addBtn = (Button) view.findViewById(R.id.add_btn);
			if (addBtn != null) {
				return addBtn;
			}
		}
		return null;
	}

	@Override
	public void initView(View view) {
	}

	public void initListeners() {
	}

	public void loadData() {
	}

	public void refreshData() {
	}

	/**
	 * Resets the panel, names the file by the current time in milliseconds so each take gets a new
	 * path, and starts the recorder. An IOException from start is only printed; the
	 * ProgressTimerRunnable thread is started either way.
	 */
	private void startRecording() {
		if (recordState != RECORD_STATE_RECORDING) {
			recordLayout.setVisibility(View.VISIBLE);
			recordProgress.setProgress(0);
			recordTimeView.setText("0″");
			recordState = RECORD_STATE_RECORDING;
			audioPath = AUDIO_CACHE_DIR + System.currentTimeMillis() + ".mp3";
			audioRecorder = new AudioRecorder(this, audioPath);
			try {
				audioRecorder.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
			new Thread(new ProgressTimerRunnable(this)).start();
		}
	}

	/**
	 * An audio entry has an audio path and no big image path, so the picture limit ignores it and
	 * onItemClick routes it to playback; its grid image is a fixed placeholder decoded from
	 * resources.
	 */
	void addAudioThumbnail(int playState, String audioPath) {
		ThumbnailInfo info = new ThumbnailInfo();
		info.setaudioPath(audioPath);
		info.setplayState(playState);
		info.setimgBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.audio_default_bg));
		thumbnails.add(info);
		thumbnailAdapter.setData(thumbnails);
	}

	/**
	 * Counts entries with a big image path and stops as soon as the count reaches
	 * MAX_PICTURE_COUNT, showing a toast. For example, two pictures plus one audio give a count of
	 * 2 and return false, while three pictures return true. The toast is shown on every call that
	 * hits the limit.
	 */
	private boolean isPictureLimitReached() {
		if (!thumbnails.isEmpty()){
			int pictureCount = 0;
			for (ThumbnailInfo info : thumbnails) {
				if (info.getbigImgPath() != null) {
					pictureCount++;
					if (pictureCount == MAX_PICTURE_COUNT) {
						Toast.makeText(this, R.string.load_picture_full, Toast.LENGTH_LONG).show();
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.app_left_textview:
				finish();
				break;
			case R.id.add_btn:
				hideKeyboard();
				// Unboxes the Boolean set on the tag by addMultimediaEditText,
				// hideMultimediaHandle or showMultimediaHandle; true means the panel is showing.
				boolean isExpanded = (Boolean)view.getTag();
				if (isExpanded) {
					multimediaHandleLayout.setVisibility(View.GONE);
					view.setTag(false);
				} else {
					multimediaHandleLayout.setVisibility(View.VISIBLE);
					view.setTag(true);
				}
				break;
			// The picture limit is checked before storage availability, so a full grid only shows
			// the limit toast.
			case R.id.picture:
				if (!isPictureLimitReached()) {
					if (StorageUtil.isSdCardAvailable()) {
						pickFromGallery();
					} else {
						Toast.makeText(this, R.string.no_sdcard, Toast.LENGTH_LONG).show();
					}
				}
				break;
			case R.id.camera:
				if (!isPictureLimitReached()) {
					if (StorageUtil.isSdCardAvailable()) {
						capturePhoto();
					} else {
						Toast.makeText(this, R.string.no_sdcard, Toast.LENGTH_LONG).show();
					}
				}
				break;
			case R.id.record:
				// Only one audio clip is allowed, so any entry with an audio path blocks a new
				// recording.
				boolean hasAudio = false;
				for (ThumbnailInfo info : thumbnails) {
					String audioPath = info.getaudioPath();
					if (audioPath != null) {
						hasAudio = true;
						break;
					}
				}
				if (hasAudio) {
					Toast.makeText(this, R.string.audio_only_one, Toast.LENGTH_LONG).show();
				} else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File realFile = new File(AUDIO_CACHE_DIR);
					if (!realFile.exists()){
						// mkdirs returns false when the folder could not be created; the
						// free-space check then chooses between the low-storage toast and the
						// folder-failure toast.
						boolean isMkdirSuc = realFile.mkdirs();
						if (isMkdirSuc) {
							startRecording();
						} else {
							if (!StorageUtil.hasFreeSpace()) {
								Toast.makeText(this, R.string.external_memory_insufficient, Toast.LENGTH_LONG).show();
							} else {
								Toast.makeText(this, R.string.folder_failed, Toast.LENGTH_LONG).show();
							}
						}
					} else {
						startRecording();
					}
				} else {
					Toast.makeText(this, R.string.no_sdcard, Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.record_cancel:
				hideMultimediaHandle();
				recordLayout.setVisibility(View.GONE);
				if (recordState == RECORD_STATE_RECORDING) {
					// The path is cleared before the recorder is cancelled, and the state passes
					// through STOPPING to IDLE.
					audioPath = "";
					recordState = RECORD_STATE_STOPPING;
					try {
						audioRecorder.cancel();
					} catch (IOException e) {
						e.printStackTrace();
					}
					Toast.makeText(this, R.string.cancel_record, Toast.LENGTH_SHORT).show();
					recordState = RECORD_STATE_IDLE;
				}
				break;
			case R.id.record_ok:
				hideMultimediaHandle();
				recordLayout.setVisibility(View.GONE);
				if (recordState == RECORD_STATE_RECORDING) {
					// After stopping, the finished file becomes an audio thumbnail in the stopped
					// state, ready to play from the start.
					recordState = RECORD_STATE_STOPPING;
					try {
						audioRecorder.stop();
					} catch (IOException e) {
						e.printStackTrace();
					}
					recordLayout.setVisibility(View.GONE);
					addAudioThumbnail(PLAY_STATE_STOPPED, audioPath);
				}
				break;
			case R.id.text_view_content:
				// Request code 16 is the one onActivityResult matches for the map result.
				startActivityForResult(new Intent(this, MapCommonActivity.class), 16);
				break;
			default:
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
		// Entries with a big image path open the full-screen viewer; the rest are treated as audio
		// and their play state drives a stop, play, pause cycle.
		ThumbnailInfo info = (ThumbnailInfo) parent.getItemAtPosition(position);
		String imgPath = info.getbigImgPath();
		if (imgPath != null) {
			// The viewer does not open while recording or while audio plays.
			if ((recordState == RECORD_STATE_RECORDING) || (mediaPlayer != null && mediaPlayer.isPlaying()))
			{
				return;
			}
			openImageViewer(view, position);
		} else {
			String audioPath = info.getaudioPath();
			if (audioPath != null) {
				if (info.getplayState() == PLAY_STATE_STOPPED)
				{
					try {
						// The player is reused, so reset returns it to the idle state in which
						// setDataSource is allowed, before prepare and start.
						mediaPlayer.reset();
						mediaPlayer.setDataSource(this.audioPath);
						mediaPlayer.prepare();
						mediaPlayer.start();
						// State 1 marks this entry as playing; the adapter is refreshed so its
						// cell shows the new state.
						thumbnails.get(position).setplayState(1);
						thumbnailAdapter.setData(thumbnails);
						// The completion listener gets the position so it can find the entry when
						// playback ends.
						mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, position));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					if (info.getplayState() == 1) {
						if (mediaPlayer!= null && mediaPlayer.isPlaying()) {
							// Pausing only happens when the player is really playing; the entry
							// then moves to state 2.
							mediaPlayer.pause();
							thumbnails.get(position).setplayState(2);
							thumbnailAdapter.setData(thumbnails);
						}
					} else {
						if (info.getplayState() == 2) {
							if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
								// Resuming from state 2 only happens when the player is not
								// already playing.
								mediaPlayer.start();
								thumbnails.get(position).setplayState(1);
								thumbnailAdapter.setData(thumbnails);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Creates the camera cache folder if needed, picks a time-based file name and passes its file
	 * Uri as EXTRA_OUTPUT, so the camera writes the full-size photo there. The name is kept in a
	 * field because onActivityResult rebuilds the path from it. With no camera app,
	 * ActivityNotFoundException leads to a toast.
	 */
	private void capturePhoto() {
		try {
			if (!AppConfig.CAMERA_CACHE_DIR.exists()) {
				AppConfig.CAMERA_CACHE_DIR.mkdirs();
			}
			capturedPhotoName = System.currentTimeMillis() + ".jpg";
			File captureFile = new File(AppConfig.CAMERA_CACHE_DIR, capturedPhotoName);
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE, null);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
			startActivityForResult(intent, CAMERA_REQUEST_CODE);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "photoPickerNotFoundText", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Starts the gallery without asking for a result; selected images arrive later through
	 * onNewIntent in the Gallery_Data extra.
	 */
	private void pickFromGallery() {
		try {
			startActivity(new Intent(this, ImageBucketActivity.class));
		} catch (ActivityNotFoundException e) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {

			case CAMERA_REQUEST_CODE:
				// A cancelled or failed capture adds nothing.
				if (resultCode != RESULT_OK) break;
				// The small-image folder is created here because CompressThread writes its scaled
				// copies into it.
				if (!AppConfig.SMALL_CAMERA_CACHE_DIR.isDirectory()) {
					AppConfig.SMALL_CAMERA_CACHE_DIR.mkdirs();
				}
				// The path is rebuilt from the saved name, since the camera was given this file as
				// its output.
				capturedPhotoPath = AppConfig.CAMERA_CACHE_DIR + File.separator + capturedPhotoName;
				handleCapturedPhoto(capturedPhotoPath);
				break;
			case 16:
				if (resultCode == RESULT_OK && data != null) {
					// Both coordinates come back as strings and are parsed into a LatLng stored as
					// the location view's tag; submitReport reads that tag.
					String latitude = data.getStringExtra("latitude");
					String longitude = data.getStringExtra("longtitude");
					LatLng position = new LatLng(Double.valueOf(latitude),
							Double.valueOf(longitude));
					TextView locationView = getLocationView();
					locationView.setText(data.getStringExtra("street"));
					locationView.setTag(position);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Reads the MediaStore DATA column of the first row for the Uri; when the query returns no
	 * cursor it shows a toast and returns null.
	 */
	public String getPathFromUri(Uri uri) {
		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
		String imgPath = null;
		if (cursor != null) {
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			imgPath = cursor.getString(columnIndex);
			cursor.close();
		} else {
			Toast.makeText(this, R.string.picture_path_not_find, Toast.LENGTH_LONG).show();
		}
		return imgPath;
	}

	/**
	 * Decoding runs on the calling thread between showProgress and hideProgress.
	 */
	private void handleCapturedPhoto(String photoPath) {
		showProgress();
		addBigImageThumbnail();
		hideProgress();
	}

	/**
	 * Reads capturedPhotoPath, so that field must be set before this is called, as
	 * onActivityResult does; the grid bitmap is decoded sampled to about 300 by 300.
	 */
	final void addBigImageThumbnail() {
		ThumbnailInfo info = new ThumbnailInfo();
		info.setbigImgPath(capturedPhotoPath);
		info.setimgBitmap(BitmapUtil.decodeSampledBitmap(capturedPhotoPath, 300, 300));
		thumbnails.add(info);
		thumbnailAdapter.setData(thumbnails);
	}

	/**
	 * Decodes a sampled bitmap of about width by height, writes it to destPath at quality 50 in
	 * the given format, then recycles it. It returns false when decoding gives null or the output
	 * file cannot be opened.
	 */
	private boolean saveScaledBitmap(String srcPath, String destPath, Bitmap.CompressFormat format, int width, int height) {
		Bitmap photoBmp = BitmapUtil.decodeSampledBitmap(srcPath, width, height);
		if (photoBmp != null) {
			File compressedFile = new File(destPath);
			FileOutputStream stream = null;
	    	try {
				stream = new FileOutputStream(compressedFile);
			} catch (FileNotFoundException e) {
				return false;
			}
	    	if (photoBmp.compress(format, 50, stream)) {
	    		try {
					stream.flush();
					stream.close();
					if (photoBmp != null) {
						photoBmp.recycle();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
	    	}
	    	return true;
		}
		return false;
	}

	/**
	 * On its own thread, writes a 200 by 200 JPEG copy of imagePath into the small-camera folder
	 * under capturedPhotoName, and posts a RefreshRunnable to uploadHandler when the write
	 * succeeds.
	 */
	class CompressThread extends Thread {

		final UnlicensedReportActivity activity = UnlicensedReportActivity.this;
		private String imagePath;
		private CompressThread(String path) {
			imagePath = path;
		}

		@Override
		public void run() {
			boolean compressSuc = saveScaledBitmap(imagePath, AppConfig.SMALL_CAMERA_CACHE_DIR + File.separator + capturedPhotoName,
					Bitmap.CompressFormat.JPEG, 200, 200);
			if (compressSuc){
				uploadHandler.post(new RefreshRunnable(this));
			}
		}

	}

	@Override
	public void onDeleteAudio(String audioPath, int position) {
		// Playback is stopped first so the file is not in use when it is deleted.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
		}
		this.audioPath = "";
		File file = new File(audioPath);
		if (file.exists()) {
			file.delete();
		}
		// The bitmap is recycled only after the entry is removed and the adapter refreshed, so the
		// grid no longer draws it.
		Bitmap bmp = thumbnails.get(position).getimgBitmap();
		thumbnails.remove(position);
		thumbnailAdapter.setData(thumbnails);
		if (bmp != null) {
			bmp.recycle();
		}
	}

	@Override
	public void onDeleteImage(String imgPath, int position) {
		// Only the list entry is removed; the image file stays on disk.
		thumbnails.remove(position);
		thumbnailAdapter.setData(thumbnails);
	}

	@Override
	public void onUploadStateChanged(Button v, String uploadState, String imagePath) {
	}

	final void submitReport() {
		showProgress();
		TextView lastLocationView = getLocationView();
		String latitude = null;
		String longtitude = null;
		// The tag is null when the user never picked a place on the map, in which case both
		// coordinates are sent as null.
		if (lastLocationView.getTag() != null) {
			latitude = String.valueOf(((LatLng)lastLocationView.getTag()).latitude);
			longtitude = String.valueOf(((LatLng)lastLocationView.getTag()).longitude);
		}
		String location = lastLocationView.getText().toString();
		EditTextWithDel editWithDel = getMultimediaEditor();
		String reasonDes = null;
		if (editWithDel != null) {
			reasonDes = editWithDel.getEditTextString();
		}
		// Combines the content text, location text and coordinates, the uploaded file ids, the
		// plate number from row 1 and the email from row 4, then posts them with
		// ReportResultCallback.
		reportParams = new RoadReportParameters(null, reasonDes, location,
				longtitude, latitude, uploadedIds.toString(),"o", getFieldText(1), getFieldText(4));
		HttpUtil.postRepReport(this, reportParams, new ReportResultCallback(this));
	}

	/**
	 * With attachments, every audio and image path is joined with a trailing comma, for example
	 * "a.mp3,b.jpg,", and uploaded with UploadResultCallback. With none, it skips straight to
	 * submitReport.
	 */
	final void uploadMedia() {
		if (!thumbnails.isEmpty()) {
			showProgress();
			StringBuilder fileNames = new StringBuilder();
			for (ThumbnailInfo info : thumbnails) {
				if (info.getaudioPath() != null) {
					fileNames.append(info.getaudioPath() + ",");
				}
				if (info.getbigImgPath() != null) {
					fileNames.append(info.getbigImgPath() + ",");
				}
			}
			HttpUtil.uploadTrafficReportFiles(this, "api/upload/android.json", fileNames.toString(), new UploadResultCallback(this));
		} else {
			submitReport();
		}
	}

	/**
	 * Appends each id followed by a comma, so ids 7 and 9 give "7,9,", then sends message 3 to
	 * uploadHandler.
	 */
	void collectUploadIds(ArrayList<MultimediaUploadInfoResult.MultimediaIdInfo> idList) {
		Iterator<MultimediaUploadInfoResult.MultimediaIdInfo> it = idList.iterator();
		while (it.hasNext()) {
			uploadedIds.append(it.next().getid() + ",");
		}
		uploadHandler.sendEmptyMessage(3);
	}



	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the photo name that onCreate restores after recreation.
		outState.putString("capturedPhotoName", capturedPhotoName);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Collapses the attachment panel and resets the add button's tag whenever the activity
		// leaves the foreground.
		hideMultimediaHandle();
	}

	@Override
	public void onDestroy() {
		HttpUtil.enableCookies(this);
		if (mediaPlayer != null) {
			// The player is released and nulled, so later null checks skip it.
			mediaPlayer.release();
			mediaPlayer = null;
		}
		thumbnails.clear();
		// Clears the list and the ImageLoader cache for this context.
		ImageLoader.getInstance(this).clearCache();
		super.onDestroy();
	}
	//接收从相册选择的图片
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		setIntent(intent);
		ArrayList<ImageItem> data = (ArrayList<ImageItem>)intent.getSerializableExtra("Gallery_Data");
		if (data != null) {
			showProgress();
			Iterator<ImageItem> it = data.iterator();
			while (it.hasNext()) {
				ImageItem thumbnailInfo = it.next();
				// The limit is checked before each item, so the grid only fills up to three. For
				// example, with two pictures present and three selected, the first is added, then
				// the next check counts three, shows the toast and stops.
				if (isPictureLimitReached()) {
					break;
				}
				ThumbnailInfo info = new ThumbnailInfo();
				info.setbigImgPath(thumbnailInfo.imagePath);
				// The grid bitmap comes from ImageLoader, given the item's thumbnail path and full
				// image path.
				info.setimgBitmap(ImageLoader.getInstance(this).getThumbnail(thumbnailInfo.thumbnailPath, thumbnailInfo.imagePath));
				thumbnails.add(info);
			}
			thumbnailAdapter.setData(thumbnails);
			hideProgress();
		}
	}

	final void removeDeletedThumbnails() {
		// Iterating a copy lets entries be removed from thumbnails inside the loop without a
		// ConcurrentModificationException.
		ArrayList<ThumbnailInfo> copyList = new ArrayList<ThumbnailInfo>();
		copyList.addAll(thumbnails);
		for (ThumbnailInfo thumbnailInfo : copyList) {
			if (thumbnailInfo.getdelFlag()) {
				// Flagged audio entries also lose their file, and flagged images are evicted from
				// the ImageLoader cache.
				if (thumbnailInfo.getaudioPath() != null) {
					File file = new File(thumbnailInfo.getaudioPath());
					if (file.exists()) {
						file.delete();
					}
				}
				if (thumbnailInfo.getbigImgPath() != null) {
					ImageLoader.getInstance(this).removeCache(thumbnailInfo.getbigImgPath());
				}
				thumbnails.remove(thumbnailInfo);
			}
		}
		thumbnailAdapter.notifyDataSetChanged();
	}

	/**
	 * Opens the full-screen pager at the tapped item and animates it from the thumbnail's bounds
	 * to the container's bounds. The start rect is widened to the container's aspect ratio so one
	 * uniform scale maps one onto the other. For a 1080 by 1920 container and a 300 by 300
	 * thumbnail, zoomScale is 300/1080 ≈ 0.278 and dy ≈ (0.278 × 1920 − 300)/2 ≈ 117, giving a
	 * start rect of about 300 by 533.
	 */
	private void openImageViewer(View view, int position) {
		if (zoomAnimator != null) {
			zoomAnimator.cancel();
		}
		titleBar.setVisibility(View.GONE);
		expandedPager = (HackyViewPager)findViewById(R.id.expanded_image);
		// The pager adapter shares the activity's thumbnails list, so pages match the grid order
		// and position.
		ThumbnailPagerAdapter pagerAdapter = new ThumbnailPagerAdapter(thumbnails, this);
		expandedPager.setAdapter(pagerAdapter);
		expandedPager.setCurrentItem(position);

		thumbnailRect = new Rect();
		Rect initialViewRect = new Rect();
        // The final bounds are the global visible rect of the container view. Also
        // set the container view's offset as the origin for the bounds, since that's
        // the origin for the positioning animation properties (X, Y).
        final Point containerOffset = new Point();

        view.getGlobalVisibleRect(thumbnailRect);
		View container = findViewById(R.id.container);
		container.getGlobalVisibleRect(initialViewRect, containerOffset);
		// Both rects are shifted into container coordinates, because the X and Y properties
		// animated below are relative to it.
		thumbnailRect.offset(-containerOffset.x, -containerOffset.y);	// 放大的基点
		initialViewRect.offset(-containerOffset.x, -containerOffset.y);
		float widthRatio = (float)initialViewRect.width()/initialViewRect.height();
		float thumbnailRatio = (float)thumbnailRect.width()/thumbnailRect.height();
		if (widthRatio > thumbnailRatio) {
			zoomScale = (float)thumbnailRect.height()/initialViewRect.height();
			float dx = (zoomScale * initialViewRect.width() - thumbnailRect.width())/2;
			// Rect fields are ints, so the float offsets are truncated by the compound assignment.
			thumbnailRect.left -= dx;
			thumbnailRect.right += dx;
		} else {
			zoomScale = (float)thumbnailRect.width()/initialViewRect.width();
			float dy = (zoomScale * initialViewRect.height() - thumbnailRect.height())/2;
			thumbnailRect.top -= dy;
			thumbnailRect.bottom += dy;
		}

		expandedPager.setVisibility(View.VISIBLE);
		AnimatorSet startSet = new AnimatorSet();
		// Setting the pivot to 0,0 makes scaling grow from the top-left corner, which lines up
		// with the x and y animated from the rect's top-left; the 1 ms duration applies it at
		// once.
		startSet.setDuration(1);
		startSet.play(ObjectAnimator.ofFloat(expandedPager, "pivotX", 0f)).with(ObjectAnimator.ofFloat(expandedPager, "pivotY", 0f))
		       .with(ObjectAnimator.ofFloat(expandedPager, "alpha", 1f));
		startSet.start();
		AnimatorSet zoomSet = new AnimatorSet();
		// The grid fades out while the pager moves from the thumbnail rect to the container origin
		// and scales from zoomScale up to 1.
		ObjectAnimator gv = ObjectAnimator.ofFloat(imageGridView, "alpha", 1.f, 0f);
		ObjectAnimator sx = ObjectAnimator.ofFloat(expandedPager, "x", thumbnailRect.left, initialViewRect.left);
		ObjectAnimator sy = ObjectAnimator.ofFloat(expandedPager, "y", thumbnailRect.top, initialViewRect.top);
		ObjectAnimator sxa = ObjectAnimator.ofFloat(expandedPager, "scaleX", zoomScale, 1f);
		ObjectAnimator sya = ObjectAnimator.ofFloat(expandedPager, "scaleY", zoomScale, 1f);
		zoomSet.play(gv).with(sx).with(sy).with(sxa).with(sya);
		zoomSet.setDuration(animDuration);
		zoomSet.setInterpolator(new DecelerateInterpolator());
		zoomSet.addListener(new ClearAnimatorListener(this));
		zoomSet.start();
		// Kept so the next call can cancel it; zoomScale is also saved in lastScale.
		zoomAnimator = zoomSet;
		lastScale = zoomScale;
	}

	/**
	 * ViewPager的适配器，给它装入ImageView
	 *
	 */
	public class ThumbnailPagerAdapter extends PagerAdapter {

		/**
		 * Holds the enclosing activity for use by the page listeners.
		 */
		final UnlicensedReportActivity activity = UnlicensedReportActivity.this;
		/**
		 * The same list object as the activity's, so getCount reflects any removals made there.
		 */
		ArrayList<ThumbnailInfo> thumbnails;
		private Context context;
		private DisplayMetrics displayMetrics;

		public ThumbnailPagerAdapter(ArrayList<ThumbnailInfo> thumbnailInfos, Context context) {
			this.thumbnails = thumbnailInfos;
			this.context = context;
			displayMetrics = context.getResources().getDisplayMetrics();
		}

		@Override
		public int getCount() {
			return thumbnails != null ? thumbnails.size() : 0;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is the match test.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View)object;
			container.removeView(view);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return createPageView(container, position);
		}

		/**
		 * Per-page state attached to the selection icon: a selected flag, set true when the page
		 * is built, and the page position.
		 */
		public class PageTag {
			boolean selected;
			int position;

			public void setSelected(boolean selected) {
				this.selected = selected;
			}

			public boolean isSelected() {
				return selected;
			}

			public void setPosition(int position) {
				this.position = position;
			}

			public int getPosition() {
				return position;
			}
		}

		/**
		 * Audio entries show the placeholder image; image entries load the full image scaled to
		 * the screen size, falling back to the grid bitmap when the load returns null. The page is
		 * added to the container before it is returned, as PagerAdapter requires of
		 * instantiateItem.
		 */
		public View createPageView(ViewGroup container, final int position) {
			View cacheView = LayoutInflater.from(context)
					.inflate(R.layout.big_img_scan_layout, null);
			final ImageView cb = (ImageView)cacheView.findViewById(R.id.img_selected_id);
			final PageTag tag = new PageTag();
			tag.setSelected(true);
			tag.setPosition(position);
			cb.setTag(tag);
			cacheView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
			PhotoView photoView = (PhotoView) cacheView.findViewById(R.id.photoview_img);
			if (thumbnails.get(position).getaudioPath() != null) {
				photoView.setImageResource(R.drawable.audio_default_bg);
			} else {
				Bitmap bmp = ImageLoader.getInstance(context).loadBitmap(thumbnails.get(position).getbigImgPath(), displayMetrics.widthPixels, displayMetrics.heightPixels);
				if (bmp == null) {
					photoView.setImageBitmap(thumbnails.get(position).getimgBitmap());
				} else {
					photoView.setImageBitmap(bmp);
				}
			}
			cb.setOnClickListener(new SelectToggleListener(this));
			container.addView(cacheView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			// The tap listener gets the PhotoView and the position of its page.
			photoView.setOnPhotoTapListener(new PhotoTapListener(this, photoView, position));
			return cacheView;
		}

	}

	/**
	 * Repeats the start-rect and zoomScale calculation from openImageViewer for the grid child at
	 * position, without animating. getChildAt counts only the grid's current children, and a
	 * missing child makes the call below throw, which is caught and returned as false.
	 */
	public boolean prepareZoomRect(int position) {
		View thumbnailView = imageGridView.getChildAt(position);
		thumbnailRect = new Rect();
		Rect initialViewRect = new Rect();
        final Point containerOffset = new Point();

        try {
        	thumbnailView.getGlobalVisibleRect(thumbnailRect);
        } catch (Exception e) {
        	return false;
        }
		View container = findViewById(R.id.container);
		container.getGlobalVisibleRect(initialViewRect, containerOffset);
		thumbnailRect.offset(-containerOffset.x, -containerOffset.y);	// 放大的基点
		initialViewRect.offset(-containerOffset.x, -containerOffset.y);
		float widthRatio = (float)initialViewRect.width()/initialViewRect.height();
		float thumbnailRatio = (float)thumbnailRect.width()/thumbnailRect.height();
		if (widthRatio > thumbnailRatio) {
			zoomScale = (float)thumbnailRect.height()/initialViewRect.height();
			float dx = (zoomScale * initialViewRect.width() - thumbnailRect.width())/2;
			thumbnailRect.left -= dx;
			thumbnailRect.right += dx;
		} else {
			zoomScale = (float)thumbnailRect.width()/initialViewRect.width();
			float dy = (zoomScale * initialViewRect.height() - thumbnailRect.height())/2;
			thumbnailRect.top -= dy;
			thumbnailRect.bottom += dy;
		}
		lastScale = zoomScale;
		return true;
	}

}
