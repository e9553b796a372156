/*
 * A callback pair: the new text on each change, and a separate call when the field is cleared.
 */
package com.welvitor.tct.util.view;

/**
 * Told by an input field with a delete button when its text changes or is cleared.
 */
public interface SearchTextListener {

	public void onSearchTextChanged(String text);

	public void onSearchTextCleared();
}
