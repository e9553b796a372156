/*
 * Keeps one BusQueryLiveInfo in a static field shared across the process; setCurrentBus replaces
 * it, and getCurrentBus returns it or null before the first set.
 */
package com.welvitor.tct.config;

import com.welvitor.tct.bus.model.BusQueryLiveInfo;

public class CurrentBusHolder {
	private static BusQueryLiveInfo currentBus;

	public static BusQueryLiveInfo getCurrentBus() {
		return currentBus;
	}

	public static void setCurrentBus(BusQueryLiveInfo currentBus) {
		 CurrentBusHolder.currentBus = null;
		 CurrentBusHolder.currentBus = currentBus;
	}

}
