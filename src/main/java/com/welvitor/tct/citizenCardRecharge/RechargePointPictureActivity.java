/*
 * Shows a zoomable picture of recharge points, with a title taken from the "title" intent extra.
 * The image is loaded from the app's assets through the shared ImageLoader into a PhotoView, and
 * the back button finishes the activity.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;

import uk.co.senab.photoview.PhotoView;

public class RechargePointPictureActivity extends BaseActivity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_point_image_layout);
		// 设置标注title
		((TextView) findViewById(R.id.app_title_textview)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.app_left_textview).setOnClickListener(this);

		PhotoView imageView = (PhotoView) findViewById(R.id.rail_photoview);

		// 加载assets中的充值网点图片
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.umeng_socialize_share_pic)
				.showImageOnFail(R.drawable.umeng_socialize_share_pic)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT)
				.cacheInMemory(false)
				.cacheOnDisk(false)
				.considerExifParams(false)
				.build();
		ImageLoader.getInstance().displayImage("assets://" + "buscardrechargepoint.jpg", imageView, options);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			finish();
			break;
		}
	}

	public void initData() {
		
	}

	public void initViews() {
		
	}

	@Override
	public void initView(View view) {
		
	}

	public void initListeners() {
		
	}

	public void onServerReply() {
		
	}

	public void releaseResources() {
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
