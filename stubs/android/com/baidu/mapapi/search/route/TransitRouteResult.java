// Stand-in for the Baidu search SDK's TransitRouteResult: the transit routes planned, best first.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class TransitRouteResult extends SearchResult {

    private final List<TransitRouteLine> lines;

    TransitRouteResult(List<TransitRouteLine> lines) {
        super(lines == null || lines.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.lines = lines;
    }

    /** The routes; null when none was found. */
    public List<TransitRouteLine> getRouteLines() {
        return lines == null || lines.isEmpty() ? null : lines;
    }
}
