package com.welvitor.tct.util.http.resultobj;

/**
 * Scenic spot detail reply.
 */
public class TourismDetailResult extends Result {
}
