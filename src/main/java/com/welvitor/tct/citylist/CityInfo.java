/*
 * Holds a city's name and the initial that the list uses for grouping, the letter index and
 * search.
 */
package com.welvitor.tct.citylist;

public class CityInfo {

	private String name;
	private String initial;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getInitial() {
		return initial;
	}
	public void setInitial(String initial) {
		this.initial = initial;
	}

}
