// Stand-in for the Baidu map SDK's BitmapDescriptor: an icon, from a drawable resource or a picture.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private final int resourceId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource this icon was made from, or 0 when it was made from a view. */
    public int getResourceId() {
        return resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        // Only sets the flag: the picture stays and is still drawn, while the Baidu SDK's recycle
        // frees it.
        recycled = true;
    }

    /** The picture to draw, decoded from the resource on first use; null when there is none. */
    Bitmap bitmap(Context context) {
        if (bitmap == null && resourceId != 0 && context != null) {
            try {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            } catch (RuntimeException e) {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
