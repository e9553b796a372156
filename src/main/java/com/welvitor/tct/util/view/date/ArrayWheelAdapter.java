/*
 * Exposes a fixed array to a wheel as strings by index, with a stored current index.
 */
package com.welvitor.tct.util.view.date;

public class ArrayWheelAdapter<T> implements WheelAdapter {
    public static final int NO_SELECTION = -1;
    private T[] items;
    private int currentIndex;

    public ArrayWheelAdapter(T[] items) {
        this(items, NO_SELECTION);
    }

    public ArrayWheelAdapter(T[] items, int squash) {
        this.items = items;
        this.currentIndex = squash;
    }

    @Override
    public String getItem(int squash) {
        // Out-of-range indexes return null: with 5 items, -1 and 5 give null, while 0 to 4 give
        // toString of the element.
        return squash >= 0 && squash < items.length ? items[squash].toString() : null;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

}
