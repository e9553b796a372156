// Stand-in for the Baidu search SDK's PoiInfo: one place, bus station or bus line found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public enum POITYPE {
        /**
         * Only three kinds here; the SDK also has subway station and subway line types.
         */
        POINT, BUS_STATION, BUS_LINE
    }

    public String name;
    public String uid;
    public String address;
    public String city;
    public String phoneNum;
    public POITYPE type = POITYPE.POINT;
    /** Null for a bus line, which has no single point. */
    public LatLng location;
}
