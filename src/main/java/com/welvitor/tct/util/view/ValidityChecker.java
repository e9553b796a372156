/*
 * Single-method contract that reports whether something is valid.
 */
package com.welvitor.tct.util.view;

public interface ValidityChecker {
	
	public boolean isValid();
}
