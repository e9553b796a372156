// Stand-in for the Baidu search SDK's WalkingRouteResult: the walking routes planned, best first.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class WalkingRouteResult extends SearchResult {

    private final List<WalkingRouteLine> lines;

    WalkingRouteResult(List<WalkingRouteLine> lines) {
        super(lines == null || lines.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.lines = lines;
    }

    /** The routes; null when none was found. */
    public List<WalkingRouteLine> getRouteLines() {
        return lines == null || lines.isEmpty() ? null : lines;
    }
}
