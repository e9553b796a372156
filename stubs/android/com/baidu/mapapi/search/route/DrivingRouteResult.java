// Stand-in for the Baidu search SDK's DrivingRouteResult: the driving routes planned, best first.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DrivingRouteResult extends SearchResult {

    private final List<DrivingRouteLine> lines;

    DrivingRouteResult(List<DrivingRouteLine> lines) {
        super(lines == null || lines.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.lines = lines;
    }

    /** The routes; null when none was found. */
    public List<DrivingRouteLine> getRouteLines() {
        return lines == null || lines.isEmpty() ? null : lines;
    }
}
