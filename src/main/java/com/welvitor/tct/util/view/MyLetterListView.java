/*
 * Divides its height into equal slots, one per entry of LETTERS, and draws each entry centred in
 * its slot. A touch's Y is mapped to a slot index with the same division. The field choose holds
 * the highlighted slot; it sets the colour in onDraw and gates the listener so it fires only on a
 * change, and it is cleared when the finger lifts.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条: "历" (history), "热" (hot) and A to Z top to bottom. Touching or sliding over it
 * reports the letter under the finger each time it changes.
 */
public class MyLetterListView extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String letter);
	}

	private static final String[] LETTERS = { "历", "热", "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private OnTouchingLetterChangedListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * -1 means no slot is highlighted; a touch sets it and an up or cancel clears it.
	 */
	private int choose = -1;

	public MyLetterListView(Context context) {
		this(context, null);
	}

	public MyLetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				getResources().getDisplayMetrics()));
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float itemHeight = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == choose ? 0xFF2F8DE4 : Color.DKGRAY);
			// The baseline sits three quarters down the slot; with 28 entries and a height of 560,
			// each slot is 20 pixels and entry 2 ("A") is drawn at y 55.
			canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			choose = -1;
			setBackgroundColor(Color.TRANSPARENT);
			invalidate();
			return true;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			setBackgroundColor(0x40000000);
		}
		// Same slot arithmetic as drawing: y 55 on a height of 560 gives 55 / 560 * 28 = 2.75,
		// truncated to 2. Indexes outside 0 to 27, from a finger dragged well past either end, are
		// ignored, and index != choose fires the listener only on a change.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (index >= 0 && index < LETTERS.length && index != choose) {
			choose = index;
			invalidate();
			if (listener != null) {
				listener.onTouchingLetterChanged(LETTERS[index]);
			}
		}
		// Returning true for every event keeps the whole gesture coming to this view.
		return true;
	}
}
