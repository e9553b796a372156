// Stand-in for the Baidu search SDK's VehicleInfo: the bus line a transit step rides.
package com.baidu.mapapi.search.core;

public class VehicleInfo {

    private final String title;
    private final String uid;
    private final int passStationNum;

    public VehicleInfo(String title, String uid, int passStationNum) {
        this.title = title;
        this.uid = uid;
        this.passStationNum = passStationNum;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public int getPassStationNum() {
        return passStationNum;
    }
}
