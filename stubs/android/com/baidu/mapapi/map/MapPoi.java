// Stand-in for the Baidu map SDK's MapPoi: a labelled point of the base map. The stand-in map has none.
package com.baidu.mapapi.map;

public final class MapPoi {

    /**
     * No name, position or uid to read, unlike the Baidu SDK's MapPoi.
     */
    private MapPoi() {
    }
}
