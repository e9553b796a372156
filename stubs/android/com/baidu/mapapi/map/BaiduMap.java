// Stand-in for the Baidu map SDK's BaiduMap: keeps the overlays, the info window, the centre and
// zoom, the "my location" point and the listeners of one MapView. Moves made by the program
// (setMapStatus, animateMapStatus) change the status at once and tell no listener; a person's taps
// and drags on the MapView, or the perform* methods below, reach the listeners as the SDK's would.
package com.baidu.mapapi.map;

import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;
    /** Metres one density-independent pixel covers at zoom 18; each level down doubles it. */
    private static final double METRES_PER_DP_AT_18 = 1.0;
    private static final double METRES_PER_DEGREE_LAT = 110574.0;
    private static final double METRES_PER_DEGREE_LNG_AT_EQUATOR = 111320.0;

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    /** Until the program centres it, the map shows the city's centre. */
    private LatLng center = new LatLng(31.464691, 121.136609);
    private float zoom = 12f;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(center, zoom);
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    /** The overlays on the map now, oldest first. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<Overlay>(overlays));
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
        invalidate();
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window != null && window.view != null && view != null) {
            view.showInfoView(window.view);
        }
        invalidate();
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.view != null && view != null) {
            view.hideInfoView(infoWindow.view);
        }
        infoWindow = null;
        invalidate();
    }

    /** The info window shown now, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        invalidate();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /** A tap on the map, away from any marker, at this point. */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    /** A tap on this marker; returns what the listener returned (false with no listener). */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on the info window shown now; only a window made from a picture has a listener. */
    public void performInfoWindowClick() {
        if (infoWindow != null) {
            if (infoWindow.listener != null) {
                infoWindow.listener.onInfoWindowClick();
            } else if (infoWindow.view != null) {
                infoWindow.view.performClick();
            }
        }
    }

    /** A drag that ends with the map centred on this point: start, change and finish in turn. */
    public void performMapMove(LatLng target) {
        fireStatusStart();
        center = target;
        invalidate();
        fireStatusChange();
        fireStatusFinish();
    }

    void fireStatusStart() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(getMapStatus());
        }
    }

    void fireStatusChange() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(getMapStatus());
        }
    }

    void fireStatusFinish() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    void invalidate() {
        if (view != null) {
            view.invalidate();
            view.requestLayout();
        }
    }

    LatLng center() {
        return center;
    }

    void setCenter(LatLng point) {
        center = point;
        invalidate();
    }

    private void apply(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        if (update.bounds != null) {
            center = update.bounds.getCenter();
            zoom = fitZoom(update.bounds);
        }
        if (update.target != null) {
            center = update.target;
        }
        if (update.zoom != null) {
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        }
        invalidate();
    }

    /**
     * The zoom is always a whole level found from a flat metres-per-dp scale with a 20% margin,
     * not from the Baidu SDK's projection, so the box is framed only roughly where the SDK would
     * frame it.
     */
    private float fitZoom(LatLngBounds bounds) {
        double heightM = (bounds.northeast.latitude - bounds.southwest.latitude)
                * METRES_PER_DEGREE_LAT;
        double widthM = (bounds.northeast.longitude - bounds.southwest.longitude)
                * metresPerDegreeLng(bounds.getCenter().latitude);
        double widthDp = Math.max(1, widthPx() / density());
        double heightDp = Math.max(1, heightPx() / density());
        double metresPerDp = Math.max(widthM / widthDp, heightM / heightDp) * 1.2;
        if (metresPerDp <= 0) {
            return MAX_ZOOM - 3;
        }
        double z = 18 - Math.log(metresPerDp / METRES_PER_DP_AT_18) / Math.log(2);
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.floor(z)));
    }

    /** Where a point falls on the MapView, in pixels. */
    PointF toScreen(LatLng point) {
        // A flat scale about the centre stands in for the Baidu SDK's Mercator projection, so
        // points far from the centre land away from where the SDK would draw them.
        double pxPerMetre = density() / metresPerDp();
        double dx = (point.longitude - center.longitude) * metresPerDegreeLng(center.latitude);
        double dy = (point.latitude - center.latitude) * METRES_PER_DEGREE_LAT;
        return new PointF((float) (widthPx() / 2 + dx * pxPerMetre),
                (float) (heightPx() / 2 - dy * pxPerMetre));
    }

    /** The point under a pixel of the MapView. */
    LatLng fromScreen(float x, float y) {
        double metresPerPx = metresPerDp() / density();
        double dx = (x - widthPx() / 2) * metresPerPx;
        double dy = (heightPx() / 2 - y) * metresPerPx;
        return new LatLng(center.latitude + dy / METRES_PER_DEGREE_LAT,
                center.longitude + dx / metresPerDegreeLng(center.latitude));
    }

    List<Overlay> overlays() {
        return overlays;
    }

    private double metresPerDp() {
        return METRES_PER_DP_AT_18 * Math.pow(2, 18 - zoom);
    }

    private static double metresPerDegreeLng(double latitude) {
        return METRES_PER_DEGREE_LNG_AT_EQUATOR * Math.cos(Math.toRadians(latitude));
    }

    private double widthPx() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : 480 * density();
    }

    private double heightPx() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : 800 * density();
    }

    private float density() {
        return view != null ? view.getResources().getDisplayMetrics().density : 1f;
    }
}
