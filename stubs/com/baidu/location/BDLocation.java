// Stand-in for the Baidu location SDK's location fix, which no registry here serves: a plain value
// holder with the getters the app reads and setters so a fix can be made.
package com.baidu.location;

/**
 * Only these six values are kept; the SDK's BDLocation carries more, such as radius and city.
 */
public class BDLocation {
	private String time;
	private double latitude;
	private double longitude;
	private int locType;
	private String addrStr;
	private String locationDescribe;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public int getLocType() {
		return locType;
	}

	public void setLocType(int locType) {
		this.locType = locType;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public void setAddrStr(String addrStr) {
		this.addrStr = addrStr;
	}

	public String getLocationDescribe() {
		return locationDescribe;
	}

	public void setLocationDescribe(String locationDescribe) {
		this.locationDescribe = locationDescribe;
	}
}
