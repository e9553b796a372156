package com.welvitor.tct.util.http.resultobj;

/**
 * Train tickets reply.
 */
public class TrainTicketResultInfo extends Result {
}
