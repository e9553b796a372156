package com.welvitor.tct.util.http.resultobj;

/**
 * Scenic spots reply.
 */
public class TourismInfoResult extends Result {
}
