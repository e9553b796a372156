/*
 * Callback contract with one method for a result and one for a failure cause, both typed as plain
 * Object.
 */
package com.welvitor.tct.config;

public interface ResultCallback {
	void onSuccess(Object result);
	void onFailure(Object cause);
}
