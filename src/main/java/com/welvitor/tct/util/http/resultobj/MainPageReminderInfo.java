/*
 * Holds the weather reminder text for the main page as eight strings. pm25, temperature, windPower
 * and weather each sit next to a longer Detail string, and weather also has a separate warn text.
 * Every value, numbers included, is stored as text, so any comparison or arithmetic needs parsing
 * first.
 */
package com.welvitor.tct.util.http.resultobj;

public class MainPageReminderInfo {
	private String weather; //天气提示信息
	private String warn; //首页气象天气的折叠展开显示文字内容
	/**
	 * Kept as a String even though it reads as a number, so an empty or non-numeric value is
	 * stored without error.
	 */
	private String pm25;
	private String windPowerDetail;
	private String temperatureDetail;
	private String weatherDetail;
	private String windPower;
	private String temperature;
	
	public void setpm25(String pm25) {
		this.pm25 = pm25;
	}

	public String getpm25() {
		return pm25;
	}
	
	public void setwindPowerDetail(String windPowerDetail) {
		this.windPowerDetail = windPowerDetail;
	}

	public String getwindPowerDetail() {
		return windPowerDetail;
	}
	
	public void settemperatureDetail(String temperatureDetail) {
		this.temperatureDetail = temperatureDetail;
	}

	public String gettemperatureDetail() {
		return temperatureDetail;
	}
	
	public void setweatherDetail(String weatherDetail) {
		this.weatherDetail = weatherDetail;
	}

	public String getweatherDetail() {
		return weatherDetail;
	}
	
	public void setwindPower(String windPower) {
		this.windPower = windPower;
	}

	public String getwindPower() {
		return windPower;
	}
	
	public void settemperature(String temperature) {
		this.temperature = temperature;
	}

	public String gettemperature() {
		return temperature;
	}
	
	public String getWeather() {
		return weather;
	}
	public void setWeather(String weather) {
		this.weather = weather;
	}
	public String getWarn() {
		return warn;
	}
	public void setWarn(String warn) {
		this.warn = warn;
	}
}
