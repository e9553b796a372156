package com.welvitor.tct.util.http.resultobj;

/**
 * Express service points reply.
 */
public class ExpressServicesInfoResult extends Result {
}
