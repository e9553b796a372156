// Stand-in for the Baidu map SDK's MapView: a plain view that draws its BaiduMap's overlays on a
// blank ground (no map tiles), shows live-view info windows as children, and turns a tap into a
// marker or map click and a drag into map status changes.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {

    private static final int GROUND_COLOUR = 0xFFF2EFE9;
    private static final int GRID_COLOUR = 0xFFE0DCD3;
    private static final int MARKER_COLOUR = 0xFFE5412D;
    private static final int LOCATION_COLOUR = 0xFF2A7DE1;

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoView;
    private float downX;
    private float downY;
    private boolean dragging;
    private LatLng dragStartCenter;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setClickable(true);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing here; the Baidu SDK's MapView resumes and pauses its rendering in these calls,
     * which the activity forwards from its own.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Only clears the overlays and info window, so the map stays usable afterwards; the Baidu
        // SDK's onDestroy releases the map itself, after which it must not be used.
        map.clear();
    }

    void showInfoView(View child) {
        if (child.getParent() != this) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        infoView = child;
        requestLayout();
    }

    void hideInfoView(View child) {
        if (child.getParent() == this) {
            removeView(child);
        }
        if (infoView == child) {
            infoView = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.getInfoWindow();
        if (infoView != null && window != null && window.position != null) {
            PointF p = map.toScreen(window.position);
            int w = infoView.getMeasuredWidth();
            int h = infoView.getMeasuredHeight();
            int x = Math.round(p.x) - w / 2;
            int y = Math.round(p.y) + window.yOffset - h;
            infoView.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(GROUND_COLOUR);
        float step = 64 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(GRID_COLOUR);
        for (float x = step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        // Only Polyline and Marker overlays are drawn, polylines first so markers sit on top; any
        // other kind stays in the list unseen, where the Baidu SDK would draw it.
        for (Overlay overlay : map.overlays()) {
            if (overlay.visible && overlay instanceof Polyline) {
                drawPolyline(canvas, (Polyline) overlay);
            }
        }
        for (Overlay overlay : map.overlays()) {
            if (overlay.visible && overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                RectF r = iconRect(marker.position, marker.shownIcon(), 0);
                drawIcon(canvas, marker.shownIcon(), r);
            }
        }
        MyLocationData data = map.getLocationData();
        if (map.isMyLocationEnabled() && data != null) {
            PointF p = map.toScreen(new LatLng(data.latitude, data.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(LOCATION_COLOUR);
            canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
        }
        InfoWindow window = map.getInfoWindow();
        if (window != null && window.bitmap != null && window.position != null) {
            drawIcon(canvas, window.bitmap, iconRect(window.position, window.bitmap, window.yOffset));
        }
    }

    private void drawPolyline(Canvas canvas, Polyline line) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.color);
        paint.setStrokeWidth(line.width);
        PointF last = null;
        for (LatLng point : line.points) {
            PointF p = map.toScreen(point);
            if (last != null) {
                canvas.drawLine(last.x, last.y, p.x, p.y, paint);
            }
            last = p;
        }
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor icon, RectF r) {
        Bitmap bitmap = icon != null ? icon.bitmap(getContext()) : null;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, r, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(MARKER_COLOUR);
            canvas.drawOval(r, paint);
        }
    }

    /** The box an icon takes: centred over the point, its bottom at the point plus yOffset. */
    private RectF iconRect(LatLng position, BitmapDescriptor icon, int yOffset) {
        PointF p = map.toScreen(position);
        Bitmap bitmap = icon != null ? icon.bitmap(getContext()) : null;
        float side = 24 * getResources().getDisplayMetrics().density;
        float w = bitmap != null ? bitmap.getWidth() : side;
        float h = bitmap != null ? bitmap.getHeight() : side;
        return new RectF(p.x - w / 2, p.y + yOffset - h, p.x + w / 2, p.y + yOffset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger taps and drags are handled: a second finger falls to the default branch
        // and gives no pinch zoom, rotation or overlook as the Baidu SDK's gestures do, and getX
        // and getY keep following the first pointer.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                dragStartCenter = map.center();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.fireStatusStart();
                }
                if (dragging) {
                    moveCenter(event);
                    map.fireStatusChange();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveCenter(event);
                    dragging = false;
                    map.fireStatusFinish();
                } else {
                    tapAt(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.fireStatusFinish();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveCenter(MotionEvent event) {
        LatLng saved = map.center();
        map.setCenter(dragStartCenter);
        LatLng moved = map.fromScreen(getWidth() / 2f - (event.getX() - downX),
                getHeight() / 2f - (event.getY() - downY));
        map.setCenter(moved != null ? moved : saved);
    }

    private void tapAt(float x, float y) {
        InfoWindow window = map.getInfoWindow();
        if (window != null && window.bitmap != null && window.position != null
                && iconRect(window.position, window.bitmap, window.yOffset).contains(x, y)) {
            map.performInfoWindowClick();
            return;
        }
        List<Overlay> overlays = map.overlays();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay.visible && overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                if (iconRect(marker.position, marker.shownIcon(), 0).contains(x, y)) {
                    map.performMarkerClick(marker);
                    return;
                }
            }
        }
        map.performMapClick(map.fromScreen(x, y));
    }
}
