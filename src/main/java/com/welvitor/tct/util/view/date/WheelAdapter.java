/*
 * Supplies the labels a WheelView draws, how many there are and the index it starts on.
 */
package com.welvitor.tct.util.view.date;

/**
 * Items of a WheelView.
 */
public interface WheelAdapter {

	/**
	 * Text of the item, or null when the index is out of range.
	 */
	String getItem(int index);

	int getItemCount();

	/**
	 * Item the wheel starts on when it is in range; otherwise the wheel keeps its item.
	 */
	int getCurrentIndex();
}
