package com.welvitor.tct.util.http.resultobj;

/**
 * Traffic warnings reply.
 */
public class EarlyWarnResult extends Result {
}
