/*
 * Wraps a single RealTimeBusLineInfo with a getter, a setter and a toString that delegates to that
 * line's own toString.
 */
package com.welvitor.tct.util.http.resultobj;

public class RealTimeBusLineListResult {

	private RealTimeBusLineInfo busLine;

	public RealTimeBusLineInfo getBusLine() {
		return busLine;
	}

	public void setBusLine(RealTimeBusLineInfo busLine) {
		this.busLine = busLine;
	}

	@Override
	public String toString() {
		return "RealTimeBusLineListResult [busLine=" + busLine + "]";
	}

}
