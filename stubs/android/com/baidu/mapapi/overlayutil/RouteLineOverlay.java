// Stand-in base for the Baidu map SDK's route overlay helpers: a start marker, a terminal marker
// and one line through every step's points.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

abstract class RouteLineOverlay extends OverlayManager {

    private RouteLine<? extends RouteStep> line;

    RouteLineOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    void setLine(RouteLine<? extends RouteStep> line) {
        this.line = line;
    }

    /** The start icon; null draws the map's plain marker. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** The terminal icon; null draws the map's plain marker. */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public int getLineColor() {
        return 0xAA3A7BD5;
    }

    /**
     * This stub draws one line through every step's points, plus start and terminal markers. The
     * SDK's route helper also puts a marker at each step.
     */
    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (line == null) {
            return options;
        }
        List<LatLng> points = new ArrayList<LatLng>();
        for (RouteStep step : line.getAllStep()) {
            if (step.getWayPoints() != null) {
                for (LatLng point : step.getWayPoints()) {
                    if (points.isEmpty() || !points.get(points.size() - 1).equals(point)) {
                        points.add(point);
                    }
                }
            }
        }
        if (points.size() >= 2) {
            options.add(new PolylineOptions().points(points).color(getLineColor()).width(10));
        }
        if (line.getStarting() != null && line.getStarting().getLocation() != null) {
            options.add(new MarkerOptions().position(line.getStarting().getLocation())
                    .icon(getStartMarker()));
        }
        if (line.getTerminal() != null && line.getTerminal().getLocation() != null) {
            options.add(new MarkerOptions().position(line.getTerminal().getLocation())
                    .icon(getTerminalMarker()));
        }
        return options;
    }
}
