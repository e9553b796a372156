// Stand-in for the Baidu map SDK's Marker: an icon (or an animated run of icons) at a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * This stub's Marker can move and change its single icon, but it has no setters for icons, period
 * or draggable, which the SDK's Marker has.
 */
public final class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    ArrayList<BitmapDescriptor> icons;
    int period;
    boolean draggable;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) {
            map.invalidate();
        }
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) {
            map.invalidate();
        }
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public int getPeriod() {
        return period;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** The icon drawn now: the single icon, else the first of the animated ones. */
    BitmapDescriptor shownIcon() {
        if (icon != null) {
            return icon;
        }
        if (icons != null) {
            for (BitmapDescriptor d : icons) {
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }
}
