/*
 * Orders nearby stations by their distance strings parsed as integers, nearest first.
 */
package com.welvitor.tct.bus;

import com.welvitor.tct.util.http.resultobj.BusStationNearbyLBSInfo;

import java.util.Comparator;

class DistanceComparator implements Comparator {

	final BusNearbyIntroCallback owner;
	DistanceComparator(BusNearbyIntroCallback busNearbyIntroCallback){
		owner = busNearbyIntroCallback;
	}
	@Override
	public int compare(Object lhs, Object rhs) {
		BusStationNearbyLBSInfo lhsOne = (BusStationNearbyLBSInfo)lhs;
		BusStationNearbyLBSInfo rhsOne = (BusStationNearbyLBSInfo)rhs;
		// Distances must be integer strings, e.g. "120" and "85" give 120 > 85 and return 1, while
		// a value like "85.5" throws NumberFormatException.
		int lhsDistance = Integer.parseInt(lhsOne.getDistance());
		int rhsDistance = Integer.parseInt(rhsOne.getDistance());
		if (lhsDistance > rhsDistance)
		{
			return 1;
		}
		else if (lhsDistance < rhsDistance)
		{
			return -1;
		}
		else
		{
			return 0;
		}
		
	}
	
}
