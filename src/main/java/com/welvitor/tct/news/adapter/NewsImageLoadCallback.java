/*
 * Image-load callback that puts a loaded bitmap into its ImageView only when both exist and the
 * view's tag still equals the URL that was loaded.
 */
package com.welvitor.tct.news.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.welvitor.tct.gallery.ImageLoadCallback;

class NewsImageLoadCallback implements ImageLoadCallback {
	final NewsInfoAdapter adapter;

	NewsImageLoadCallback(NewsInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(ImageView imageView, Bitmap bitmap,
			Object... params) {
		if (imageView != null && bitmap != null) {
			// The first extra parameter is taken to be the URL, matching the tag the adapter set
			// on the view.
			String url = (String) params[0];
			// Only set the bitmap if the view still shows the same URL
			if (url != null && url.equals((String) imageView.getTag()))
				imageView.setImageBitmap(bitmap);
		}

	}
}
