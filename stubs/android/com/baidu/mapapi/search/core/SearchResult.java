// Stand-in for the Baidu search SDK's SearchResult: the base of every answer, with its error code.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        /**
         * Only two codes here; the SDK's ERRORNO also has values such as NETWORK_ERROR and
         * AMBIGUOUS_KEYWORD.
         */
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    public SearchResult() {
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
