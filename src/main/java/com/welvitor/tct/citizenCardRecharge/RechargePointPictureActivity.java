package com.welvitor.tct.citizenCardRecharge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows the recharge point map from assets in a zoomable PhotoView. The title comes from the
 * "title" extra.
 */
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
		c_2 options = new c_2.a_2()
				.c(R.drawable.umeng_socialize_share_pic)
				.d(R.drawable.umeng_socialize_share_pic)
				.a(Bitmap.Config.RGB_565)
				.a(com.c.a.b.a.d.IN_SAMPLE_INT)
				.b(false)
				.d(false)
				.e(false)
				.d();
		d_2.a().a("assets://" + "buscardrechargepoint.jpg", imageView, options);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			finish();
			break;
		}
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initViews() {
		
	}

	@Override
	public void initView(View view) {
		
	}

	@Override
	public void initListeners() {
		
	}

	@Override
	public void onServerReply() {
		
	}

	@Override
	public void releaseResources() {
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
