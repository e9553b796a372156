/*
 * Receives each periodic location fix from the tracker's location client. While an alighting
 * station is set, it checks whether the device is within 300 metres of that station. When it is,
 * it posts a reminder, stops location updates and clears both stations held by the tracker, so the
 * reminder fires once per set station. Every non-null fix also raises the tracker's shared update
 * counter.
 */
package com.welvitor.tct.bus;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

class BusLocationListener implements BDLocationListener
{
    final RealTimeBusTracker tracker;
    
    BusLocationListener(RealTimeBusTracker tracker)
    {
      this.tracker = tracker;
    }

  @Override
  public void onReceiveLocation(BDLocation location)
  {
    if (location != null) {
      StringBuffer sb = new StringBuffer(256);
      if (tracker.alightStation != null)
      {
        // The station is stored in GPS coordinates, so it is converted to match the bd09ll fixes
        // the client delivers. The distance in metres is then truncated to an int, so a fix 299.9
        // m away counts as 299 and triggers.
        int distance = (int)Math.abs(DistanceUtil.getDistance(tracker.convertStationCoord(tracker.alightStation), new LatLng(location.getLatitude(), location.getLongitude())));
        if (distance < 300)
        {
          tracker.showNotification(tracker.context, "太仓通提醒", "车辆接近设置的下车站点,请准备好下车");
          tracker.stop();
          tracker.alightStation = null;
          tracker.boardStation = null;
        }
      }
      sb.append("Time : ");
      sb.append(location.getTime());
      sb.append("\nError code : ");
      sb.append(location.getLocType());
      sb.append("\nLatitude : ");
      sb.append(location.getLatitude());
      sb.append("\nLontitude : ");
      sb.append(location.getLongitude());
      sb.append("\nRadius : ");
      sb.append(location.getRadius());
      if (location.getLocType() == BDLocation.TypeGpsLocation)
      {
        sb.append("\nSpeed : ");
        sb.append(location.getSpeed());
        sb.append("\nSatellite : ");
        sb.append(location.getSatelliteNumber());
      }
      else if (location.getLocType() == BDLocation.TypeNetWorkLocation)
      {
        sb.append("\nAddress : ");
        sb.append(location.getAddrStr());
      }
      // Counts only non-null fixes, whether or not a station is set.
      RealTimeBusTracker.updateCount = 1 + RealTimeBusTracker.updateCount;
      sb.append("\n检查位置更新次数：").append(String.valueOf(RealTimeBusTracker.updateCount));
    }
  }
}
