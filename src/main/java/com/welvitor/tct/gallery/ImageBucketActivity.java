/*
 * Lets the user pick photos from the device's external image store. onCreate reads every image
 * once through loadImages into buckets keyed by album name, then shows the album list. Tapping an
 * album fills the grid from that album and hides the list, and back returns from grid to list.
 * Taps in the grid toggle images in one selection shared by all albums, and confirming sends that
 * selection to UnlicensedReportActivity and closes this screen.
 */
package com.welvitor.tct.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ImageItem;
import com.welvitor.tct.common.ImageLoader;
import com.welvitor.tct.unlicensedReport.UnlicensedReportActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册选图：先列出手机里的相册（MediaStore 中的图片按所在目录分组），进入相册后点选图片，
 * 点“确定”把选中的图片（ArrayList&lt;ImageItem&gt;，附加参数 Gallery_Data）送回举报页面。
 */
public class ImageBucketActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Insertion order is kept, and images arrive newest first. So albums are ordered by their
	 * newest image, and each album's first image is its newest.
	 */
	private final Map<String, List<ImageItem>> buckets = new LinkedHashMap<String, List<ImageItem>>();
	/**
	 * One selection across all albums; switching albums or returning to the list keeps it.
	 */
	private final ArrayList<ImageItem> selected = new ArrayList<ImageItem>();
	/**
	 * Starts empty so the grid has no cells before an album is opened; afterwards it is the
	 * album's own list from buckets.
	 */
	private List<ImageItem> shownImages = new ArrayList<ImageItem>();
	private TextView titleView;
	private ListView bucketList;
	private GridView imageGrid;
	private TextView selectedCountView;
	private ImageGridAdapter gridAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imagebucket);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText(R.string.select_album);
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		findViewById(R.id.gallery_sure_btn).setOnClickListener(this);
		selectedCountView = (TextView) findViewById(R.id.gallery_textview);

		loadImages();
		// Taken after loadImages; position i in the album list is names.get(i).
		final List<String> names = new ArrayList<String>(buckets.keySet());
		bucketList = (ListView) findViewById(R.id.gallery_listview);
		bucketList.setEmptyView(findViewById(R.id.textview_dialog_album));
		bucketList.setAdapter(new BucketAdapter(names));
		bucketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showBucket(names.get(position));
			}
		});
		imageGrid = (GridView) findViewById(R.id.gallery_gridView);
		gridAdapter = new ImageGridAdapter();
		imageGrid.setAdapter(gridAdapter);
		imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ImageItem item = shownImages.get(position);
				// Toggle: the grid holds the same ImageItem objects as buckets, so a second tap
				// finds and removes the image, and a first tap adds it.
				if (!selected.remove(item)) {
					selected.add(item);
				}
				gridAdapter.notifyDataSetChanged();
				updateSelectedCount();
			}
		});
		// Shows 0 and disables the confirm button before anything is picked.
		updateSelectedCount();
	}

	@Override
	public void initView(View view) {
	}

	/**
	 * 读取外部存储中的图片，最新的在前，按所在目录（相册）分组
	 */
	private void loadImages() {
		String[] columns = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		// A null cursor leaves buckets empty, so the album list shows its empty view.
		if (cursor == null) {
			return;
		}
		try {
			while (cursor.moveToNext()) {
				String path = cursor.getString(0);
				// Rows without a file path are skipped; a row without an album name goes into the
				// album named by R.string.album.
				if (path == null) {
					continue;
				}
				String bucket = cursor.getString(1) != null ? cursor.getString(1) : getString(R.string.album);
				List<ImageItem> images = buckets.get(bucket);
				// A bucket is created only right before its first image is added, so every bucket
				// holds at least one image.
				if (images == null) {
					images = new ArrayList<ImageItem>();
					buckets.put(bucket, images);
				}
				ImageItem item = new ImageItem();
				item.imagePath = path;
				images.add(item);
			}
		} finally {
			// Closed in finally so the cursor is released even if reading fails.
			cursor.close();
		}
	}

	private void showBucket(String name) {
		titleView.setText(name);
		shownImages = buckets.get(name);
		gridAdapter.notifyDataSetChanged();
		bucketList.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);
	}

	private boolean isShowingBucket() {
		// Grid visibility is the only record of which of the two views is showing.
		return imageGrid.getVisibility() == View.VISIBLE;
	}

	/** 从相册的图片回到相册列表 */
	private void showBucketList() {
		titleView.setText(R.string.select_album);
		imageGrid.setVisibility(View.GONE);
		bucketList.setVisibility(View.VISIBLE);
	}

	private void updateSelectedCount() {
		selectedCountView.setText(getString(R.string.gallery_selected_count, selected.size()));
		findViewById(R.id.gallery_sure_btn).setEnabled(!selected.isEmpty());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.app_left_textview:
				// Goes through onBackPressed, so the top-left button also steps back from the grid
				// to the album list first.
				onBackPressed();
				break;
			case R.id.gallery_sure_btn:
				// 举报页面为 singleTop，CLEAR_TOP 关闭本页面并把图片交给它的 onNewIntent
				Intent intent = new Intent(this, UnlicensedReportActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("Gallery_Data", selected);
				startActivity(intent);
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		if (isShowingBucket()) {
			showBucketList();
		} else {
			super.onBackPressed();
		}
	}

	private class BucketAdapter extends BaseAdapter {
		private final List<String> names;

		BucketAdapter(List<String> names) {
			this.names = names;
		}

		@Override
		public int getCount() {
			return names.size();
		}

		@Override
		public Object getItem(int position) {
			return names.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(ImageBucketActivity.this).inflate(R.layout.album_list_item, parent, false);
			}
			List<ImageItem> images = buckets.get(names.get(position));
			// Every bucket has at least one image, and the first is the newest, so it is used as
			// the album cover; the title adds the image count in full-width parentheses.
			ImageItem cover = images.get(0);
			((ImageView) convertView.findViewById(R.id.album_imgview)).setImageBitmap(
					ImageLoader.getInstance(ImageBucketActivity.this).getThumbnail(cover.thumbnailPath, cover.imagePath));
			((TextView) convertView.findViewById(R.id.album_title_textview)).setText(
					names.get(position) + "（" + images.size() + "）");
			return convertView;
		}
	}

	private class ImageGridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return shownImages.size();
		}

		@Override
		public Object getItem(int position) {
			return shownImages.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(ImageBucketActivity.this).inflate(R.layout.gallery_list_item, parent, false);
			}
			ImageItem item = shownImages.get(position);
			((ImageView) convertView.findViewById(R.id.gallery_thumnail_imgview)).setImageBitmap(
					ImageLoader.getInstance(ImageBucketActivity.this).getThumbnail(item.thumbnailPath, item.imagePath));
			// The check mark follows the shared selection, so it shows again when an album is
			// reopened.
			convertView.findViewById(R.id.gallery_thumnail_selected_imgview).setVisibility(
					selected.contains(item) ? View.VISIBLE : View.GONE);
			return convertView;
		}
	}
}
