// Stand-in for the Baidu search SDK's PoiDetailResult. The stand-in search makes no detail queries.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
