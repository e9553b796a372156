package com.welvitor.tct.util.http.resultobj;

/**
 * Traffic video list reply.
 */
public class TrafficVideoInfoResult extends Result {
}
