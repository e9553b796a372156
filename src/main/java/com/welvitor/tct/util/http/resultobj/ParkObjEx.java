/*
 * Holds one parking lot's details: title, city, address, coordinates, total space count and two
 * identifiers. The space count is kept as a string and the coordinates as a double array.
 */
package com.welvitor.tct.util.http.resultobj;

public class ParkObjEx {
	private String title;
    private String city;
	/**
	 * The setter stores the caller's array and the getter returns that same array, so changes made
	 * through one reference show through the other.
	 */
	private double[] location;
    private String address;
    private String total_num; //停车场车位总数
    private String park_id;
    private String park_code;
    
    public void setpark_id(String park_id) {
		this.park_id = park_id;
	}

	public String getpark_id() {
		return park_id;
	}
	
	public void setpark_code(String park_code) {
		this.park_code = park_code;
	}

	public String getpark_code() {
		return park_code;
	}
    
	public String gettitle() {
		return title;
	}
	
	public String getcity() {
		return city;
	}
	
	public double[] getlocation() {
		return location;
	}

	public String getaddress() {
		return address;
	}

	public void settitle(String title) {
		this.title = title;
	}

	public void settotal_num(String total_num) {
		this.total_num = total_num;
	}

	public String gettotal_num() {
		return total_num;
	}

	public void setcity(String city) {
		this.city = city;
	}

	public void setlocation(double[] location) {
		this.location = location;
	}

	public void setaddress(String address) {
		this.address = address;
	}
	
}
