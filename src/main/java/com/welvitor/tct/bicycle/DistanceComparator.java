/*
 * Orders sites by their distance string, nearest first, for the sort in showBicycles.
 */
package com.welvitor.tct.bicycle;

import com.welvitor.tct.util.http.resultobj.BicycleObj;

import java.util.Comparator;

class DistanceComparator implements Comparator {
	final BicycleActivity activity;
	DistanceComparator(BicycleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int compare(Object one, Object other) {
		return compareDistance((BicycleObj)one, (BicycleObj)other);
	}
	
	public int compareDistance(BicycleObj one, BicycleObj other)  {
		// Distances arrive as strings, so a null or non-numeric value makes parseDouble throw and
		// aborts the sort. For example, "85" compared with "320" returns -1.
		double distance1 = Double.parseDouble(one.getdistance());
		double distance2 = Double.parseDouble(other.getdistance());
		if (distance1 > distance2) {
			return 1;
		} else if (distance1 < distance2) {
			return -1;
		}
		return 0;
	}
}
