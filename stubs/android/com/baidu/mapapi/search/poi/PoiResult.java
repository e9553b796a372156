// Stand-in for the Baidu search SDK's PoiResult: one page of places found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> pois;
    private final int total;

    PoiResult(List<PoiInfo> pois, int total) {
        super(pois == null || pois.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.pois = pois == null || pois.isEmpty() ? null : pois;
        this.total = total;
    }

    /** The places on this page; null when nothing was found. */
    public List<PoiInfo> getAllPoi() {
        return pois;
    }

    public int getTotalPoiNum() {
        return total;
    }
}
