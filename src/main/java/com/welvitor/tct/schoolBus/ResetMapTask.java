/*
 * Delayed job from BusQueryHandler that recenters the map on the default point and then clears all
 * markers, including the one just drawn.
 */
package com.welvitor.tct.schoolBus;

class ResetMapTask implements Runnable {
    final BusQueryHandler query;

    ResetMapTask(BusQueryHandler handler) {
        this.query = handler;
    }

    @Override
    public void run() {
        this.query.activity.moveToLocation(String.valueOf(31.464691), String.valueOf(121.136609));
        this.query.activity.baiduMap.clear();
    }
}
