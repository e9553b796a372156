/*
 * Sets a TextView to a single line that marquees without end, and reports itself as focused so the
 * marquee runs.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文字：one line that scrolls without needing focus.
 */
public class MarqueeText extends TextView {

	public MarqueeText(Context context) {
		this(context, null);
	}

	public MarqueeText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
		setHorizontallyScrolling(true);
	}

	@Override
	public boolean isFocused() {
		// TextView runs a marquee only while focused; always answering true starts it without
		// taking real focus from other views.
		return true;
	}
}
