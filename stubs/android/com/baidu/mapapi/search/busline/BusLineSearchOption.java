// Stand-in for the Baidu search SDK's BusLineSearchOption.
package com.baidu.mapapi.search.busline;

public class BusLineSearchOption {

    String city;
    String uid;

    public BusLineSearchOption city(String city) {
        this.city = city;
        return this;
    }

    /** The line's uid, as a POI search gives it (PoiInfo.uid of a BUS_LINE). */
    public BusLineSearchOption uid(String uid) {
        this.uid = uid;
        return this;
    }
}
