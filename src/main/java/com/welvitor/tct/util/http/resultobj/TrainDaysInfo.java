package com.welvitor.tct.util.http.resultobj;

/**
 * Train days reply.
 */
public class TrainDaysInfo extends Result {
}
