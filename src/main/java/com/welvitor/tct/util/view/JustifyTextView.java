/*
 * Draws a single line of text so the first character starts at the left padding and the last ends
 * at the right padding, with equal gaps between characters; any text it cannot spread this way is
 * drawn by the normal TextView path.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 两端对齐的标题：a one-line label whose characters are spread over the whole width.
 */
public class JustifyTextView extends TextView {

	public JustifyTextView(Context context) {
		super(context);
	}

	public JustifyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		CharSequence text = getText();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		TextPaint paint = getPaint();
		// Fewer than two characters would divide by zero in the gap, and wrapped or too-wide text
		// has no spare width to share, so TextView draws those.
		if (text == null || text.length() < 2 || getLineCount() > 1
				|| paint.measureText(text, 0, text.length()) >= width) {
			super.onDraw(canvas);
			return;
		}
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Centres the font's ascent-to-descent box inside the vertical padding; ascent is
		// negative, so subtracting it moves down to the baseline.
		float baseline = getPaddingTop()
				+ (getHeight() - getPaddingTop() - getPaddingBottom() - (fm.descent - fm.ascent)) / 2 - fm.ascent;
		int count = text.length();
		float charsWidth = paint.measureText(text, 0, count);
		// Spare width is shared over count - 1 gaps; e.g. width 100 and four characters measuring
		// 60 in total give a gap of (100 - 60) / 3, about 13.3.
		float gap = (width - charsWidth) / (count - 1);
		float x = getPaddingLeft();
		for (int i = 0; i < count; i++) {
			canvas.drawText(text, i, i + 1, x, baseline, paint);
			// Each character advances by its own measured width plus the gap, so the last one ends
			// at the right padding.
			x += paint.measureText(text, i, i + 1) + gap;
		}
	}
}
