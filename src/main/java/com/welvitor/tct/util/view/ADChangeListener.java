package com.welvitor.tct.util.view;

import android.graphics.Bitmap;

/**
 * Callbacks for the ad pager.
 */
public interface ADChangeListener {
	public int getCount();
	
	public void onPageSelected(int index);
	
	public void onAdLoaded(Bitmap bmp, String url);
	
	public void onAdStart();
	
	public void onAdClick();
	
	public void onAdStop();
}
