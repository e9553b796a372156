/*
 * Draws adapter labels around a fixed middle band and turns them by touch. The wheel's position is
 * currentItem plus a pixel offset, scrollingOffset. doScroll adds pixels and folds every whole
 * item into a change of currentItem, leaving less than one item of offset. A drag scrolls directly
 * through the gesture detector. A fling and the final snap are run by a Scroller whose positions
 * stepAnimation applies every 16 ms. A turn always ends in justify, which snaps to an item before
 * finishScrolling.
 */
package com.welvitor.tct.util.view.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器. The item in the middle row is the current one. Dragging or flinging turns the
 * wheel; it always comes to rest on an item. Changing listeners hear every change of the current
 * item, scroll listeners the start of a turn and its end.
 */
public class WheelView extends View {

	public interface OnChangedListener {
		void onChanged(WheelView wheel, int oldValue, int newValue);
	}

	private WheelAdapter adapter;
	private int currentItem = 0;
	private int visibleItems = 5;
	private boolean cyclic = false;
	/**
	 * Shift of the labels from their rest place in pixels. Positive moves them down, towards
	 * showing earlier items in the band.
	 */
	private int scrollingOffset;
	/**
	 * True from the first drag or fling of a turn until finishScrolling; keeps scroll-listener
	 * calls to one start and one end per turn.
	 */
	private boolean scrolling;
	/**
	 * True while the Scroller runs the final snap rather than a fling, so stepAnimation ends the
	 * turn instead of snapping again.
	 */
	private boolean justifying;
	/**
	 * Scroller position already applied. Each step passes doScroll only the difference, which is
	 * why every fling and snap starts the Scroller at 0.
	 */
	private int lastScrollY;
	private final int itemHeight;
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint bandPaint = new Paint();
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	private final List<OnChangedListener> changingListeners = new ArrayList<OnChangedListener>();
	private final List<WheelScrollListener> scrollListeners = new ArrayList<WheelScrollListener>();
	private final Runnable animationStep = new Runnable() {
		@Override
		public void run() {
			stepAnimation();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
				getResources().getDisplayMetrics());
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
		bandPaint.setColor(0x222F8DE4);
		// Each row is 2.2 times the text size; 18 sp at density 2 is 36 px of text and 79 px per
		// row.
		itemHeight = (int) (textSize * 2.2f);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A finger landing on a moving wheel stops the running fling or snap, so the drag
				// continues from where the wheel is.
				if (scrolling) {
					scroller.forceFinished(true);
				}
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				startScrolling();
				// distanceY is the finger's last movement reversed, so its negation moves the
				// labels with the finger.
				doScroll((int) -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startScrolling();
				justifying = false;
				lastScrollY = 0;
				// The fling uses half the finger's speed from position 0; lastScrollY was reset
				// just above so the steps apply from here.
				scroller.fling(0, 0, 0, (int) velocityY / 2, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
				nextStep();
				return true;
			}
		});
		gestureDetector.setIsLongpressEnabled(false);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		scrollingOffset = 0;
		// The adapter's start index is used only if it lies inside its item count; otherwise, or
		// with no adapter, the wheel starts at 0. currentItem is set directly, so changing
		// listeners hear nothing.
		int start = adapter == null ? -1 : adapter.getCurrentIndex();
		currentItem = adapter != null && start >= 0 && start < adapter.getItemCount() ? start : 0;
		invalidate();
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise.
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemCount() == 0) {
			return;
		}
		int count = adapter.getItemCount();
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			// Wraps into range; with count 24, -1 becomes 23 and 25 becomes 1.
			index = ((index % count) + count) % count;
		}
		// The offset is cleared so the chosen item sits exactly in the middle band.
		scrollingOffset = 0;
		changeItem(index);
		invalidate();
	}

	public void addChangingListener(OnChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollListener(WheelScrollListener listener) {
		scrollListeners.add(listener);
	}

	private void changeItem(int index) {
		// Listeners run only on a real change and receive both the old and the new index.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnChangedListener listener : changingListeners) {
				listener.onChanged(this, old, index);
			}
		}
	}

	private int itemCount() {
		return adapter == null ? 0 : adapter.getItemCount();
	}

	private void startScrolling() {
		if (!scrolling) {
			scrolling = true;
			for (WheelScrollListener listener : scrollListeners) {
				listener.onScrollStart(this);
			}
		}
	}

	private void finishScrolling() {
		if (scrolling) {
			scrolling = false;
			for (WheelScrollListener listener : scrollListeners) {
				listener.onValueChanged(this);
			}
		}
		invalidate();
	}

	/**
	 * Moves the items by {@code delta} pixels (positive = down, towards earlier items).
	 */
	private void doScroll(int delta) {
		int count = itemCount();
		if (count == 0) {
			return;
		}
		scrollingOffset += delta;
		// Integer division truncates towards zero, so only whole items change currentItem. For
		// example, itemHeight 100, currentItem 5 and offset 250 give steps 2, item 3 and 50 px
		// left over.
		int steps = scrollingOffset / itemHeight;
		int pos = currentItem - steps;
		if (cyclic) {
			pos = ((pos % count) + count) % count;
		} else if (pos < 0) {
			// Past the first item, the step count is cut to what reaches item 0. For example,
			// currentItem 1 with offset 350 stops at item 0 with 250 px, which the end check below
			// cuts to 100.
			steps = currentItem;
			pos = 0;
		} else if (pos >= count) {
			steps = currentItem - count + 1;
			pos = count - 1;
		}
		// Read before changeItem because its listeners may call setCurrentItem, which zeroes
		// scrollingOffset; the remainder is computed from this saved value.
		int offset = scrollingOffset;
		changeItem(pos);
		scrollingOffset = offset - steps * itemHeight;
		if (!cyclic) {
			// At either end the wheel can be pulled at most one item past the last one.
			if (pos == 0 && scrollingOffset > itemHeight) {
				scrollingOffset = itemHeight;
			} else if (pos == count - 1 && scrollingOffset < -itemHeight) {
				scrollingOffset = -itemHeight;
			}
		}
		invalidate();
	}

	/**
	 * Turns the wheel the rest of the way to the nearest item.
	 */
	private void justify() {
		// By default the wheel returns to the current item; past half an item it moves on to the
		// neighbour, if there is one. With itemHeight 100, offset 60 gives distance 40, and
		// doScroll then steps to the previous item; offset 30 gives -30.
		int distance = -scrollingOffset;
		// canUp means an earlier item exists (positive offset) and canDown a later one. At an end
		// of a non-cyclic wheel the overpull is therefore always pulled back.
		boolean canUp = cyclic || currentItem > 0;
		boolean canDown = cyclic || currentItem < itemCount() - 1;
		if (scrollingOffset > itemHeight / 2 && canUp) {
			distance = itemHeight - scrollingOffset;
		} else if (scrollingOffset < -itemHeight / 2 && canDown) {
			distance = -itemHeight - scrollingOffset;
		}
		// Already resting on an item, so the turn ends without animating.
		if (distance == 0) {
			finishScrolling();
			return;
		}
		justifying = true;
		lastScrollY = 0;
		// A 200 ms snap, applied step by step exactly like a fling.
		scroller.startScroll(0, 0, 0, distance, 200);
		nextStep();
	}

	private void stepAnimation() {
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			doScroll(y - lastScrollY);
			lastScrollY = y;
			// A fling hands over to justify when the Scroller stops or, on a non-cyclic wheel,
			// once it pushes past the first or last item. A snap instead runs to its end.
			if (!justifying && (scroller.isFinished() || (!cyclic && atEnd()))) {
				scroller.forceFinished(true);
				justify();
				return;
			}
			nextStep();
		} else if (justifying) {
			justifying = false;
			finishScrolling();
		} else if (scrolling) {
			justify();
		}
	}

	private void nextStep() {
		// Removing first keeps at most one step queued, so a new fling or snap never runs beside
		// an older chain of steps.
		removeCallbacks(animationStep);
		postDelayed(animationStep, 16);
	}

	/**
	 * True when the first item is pulled down or the last item pulled up past the middle band.
	 */
	private boolean atEnd() {
		return (currentItem == 0 && scrollingOffset > 0)
				|| (currentItem == itemCount() - 1 && scrollingOffset < 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no adapter, touches are swallowed and nothing moves.
		if (adapter == null) {
			return true;
		}
		// The detector runs first, so on a lift onFling has already started the Scroller. The lift
		// then snaps only after a plain drag, when the Scroller is finished.
		gestureDetector.onTouchEvent(event);
		int action = event.getActionMasked();
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				&& scrolling && !justifying && scroller.isFinished()) {
			justify();
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			// With no width limit, the width fits a sample date-and-time string at the text size.
			width = (int) textPaint.measureText("0000-00-00 0000");
		}
		// Asks for visibleItems rows of height, e.g. 5 rows of 79 px is 395 px, within the
		// parent's limit.
		setMeasuredDimension(width, resolveSize(itemHeight * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centerY = getHeight() / 2;
		canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, bandPaint);
		int count = itemCount();
		if (count == 0) {
			return;
		}
		// One extra row above and below is drawn so that rows sliding in during a turn show.
		// visibleItems 5 gives i from -3 to 3, seven rows.
		int half = visibleItems / 2 + 1;
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// Moves the baseline so the glyphs are centred vertically on the row's y.
		float textOffset = -(fm.ascent + fm.descent) / 2;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			String text = adapter.getItem(index);
			if (text == null) {
				continue;
			}
			float y = centerY + i * itemHeight + scrollingOffset;
			// Only the middle item, and only while it is less than half an item off centre, gets
			// the first colour; every other row gets the second.
			textPaint.setColor(i == 0 && Math.abs(scrollingOffset) < itemHeight / 2 ? 0xFF222222 : 0xFF999999);
			canvas.drawText(text, getWidth() / 2f, y + textOffset, textPaint);
		}
	}
}
