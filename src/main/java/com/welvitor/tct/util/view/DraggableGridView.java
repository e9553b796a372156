/*
 * Lays children out in fixed-width cells, four per row, with every row as tall as the tallest
 * child, and turns raw touch events into taps, long presses and drags. Touch handling runs through
 * both onInterceptTouchEvent and onTouchEvent, which share the down point, last point, downIndex,
 * dragIndex and the pressed, moved and longPressed flags. During a drag only dragIndex and the
 * finger offset applied in onLayout change. The tile's child slot changes only in drop, which
 * reattaches the view at the target index.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.AdapterView;

import com.welvitor.tct.common.MasterFragment;

/**
 * Grid of tiles, four to a row, that can be reordered by dragging.
 * <p>
 * A tap on a tile goes to the item click listener, a tap beside the tiles to the screen click
 * listener. A long press goes to the item long click listener and then picks the tile up; while
 * the screen state listener reports valid (edit mode), a tile is picked up as soon as it is moved.
 * On release the tile takes the slot under the finger and the rearrange listener hears the new
 * 1-based slot of every tile. The last child is a fixed trailing tile (the add button): it is
 * never picked up and nothing is dropped after it.
 */
public class DraggableGridView extends android.view.ViewGroup {

	/**
	 * Supplies the shake animation of tiles in edit mode and hears new tile positions.
	 */
	public interface GridListener {
		Animation getShakeAnimation();

		void onItemPositionChanged(View view, int position);
	}

	private static final int COLUMNS = 4;

	private AdapterView.OnItemClickListener itemClickListener;
	private AdapterView.OnItemLongClickListener itemLongClickListener;
	private ValidityChecker screenStateListener;
	private ResettableCallback screenClickListener;
	private GridListener shakeAnimationListener;
	private GridListener rearrangeListener;
	private MasterFragment.OnTouchDownListener touchDownListener;

	private int cellWidth;
	private int rowHeight;
	private final int touchSlop;

	/**
	 * downX and downY mark where the gesture began. lastX and lastY follow the finger and give the
	 * drag offset that onLayout applies.
	 */
	private float downX, downY, lastX, lastY;
	private int downIndex = -1;
	/**
	 * Slot of the tile being dragged, or -1 when none is. Layout, drawing order and interception
	 * all check it.
	 */
	private int dragIndex = -1;
	private boolean pressed;
	private boolean moved;
	private boolean longPressed;
	/**
	 * Posted for the long-press timeout on each down and removed when the finger moves past the
	 * slop or the touch ends, so it fires only for a held, still finger.
	 */
	private final Runnable longPressRunnable = new Runnable() {
		@Override
		public void run() {
			onLongPress();
		}
	};

	public DraggableGridView(Context context) {
		this(context, null);
	}

	public DraggableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Distance a finger may wander before the touch counts as a move rather than a tap or long
		// press.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// Without this, getChildDrawingOrder is never consulted.
		setChildrenDrawingOrderEnabled(true);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		itemLongClickListener = listener;
	}

	public void setOnScreenStateListener(ValidityChecker listener) {
		screenStateListener = listener;
	}

	public void setOnScreenClickListener(ResettableCallback listener) {
		screenClickListener = listener;
	}

	public void setGetShakeAnimationListener(GridListener listener) {
		shakeAnimationListener = listener;
	}

	public void setOnRearrangeListener(GridListener listener) {
		rearrangeListener = listener;
	}

	public void setOnTouchDownListener(MasterFragment.OnTouchDownListener listener) {
		touchDownListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Integer division: a width of 1001 px gives 250 px cells and leaves 1 px empty on the
		// right.
		cellWidth = width / COLUMNS;
		rowHeight = 0;
		int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(childWidthSpec, childHeightSpec);
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		// With no children, or only zero-height ones, rows fall back to square cells.
		if (rowHeight == 0) {
			rowHeight = cellWidth;
		}
		// Ceiling division: 9 children give (9 + 3) / 4 = 3 rows.
		int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
		setMeasuredDimension(width, resolveSize(rows * rowHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int left = (i % COLUMNS) * cellWidth;
			int top = (i / COLUMNS) * rowHeight;
			child.layout(left, top, left + cellWidth, top + child.getMeasuredHeight());
			if (i == dragIndex) {
				// The dragged tile is shifted by the finger's travel from the down point, so it
				// follows the finger while its child index stays the same.
				child.offsetLeftAndRight((int) (lastX - downX));
				child.offsetTopAndBottom((int) (lastY - downY));
			}
		}
	}

	/**
	 * The dragged tile is drawn last, above the others.
	 */
	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		if (dragIndex < 0 || dragIndex >= childCount) {
			return i;
		}
		if (i == childCount - 1) {
			return dragIndex;
		}
		// Drawing positions from dragIndex onward shift up by one to fill the gap. With 5 children
		// and dragIndex 1, i = 0..4 map to 0, 2, 3, 4, 1.
		return i >= dragIndex ? i + 1 : i;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// The down is always recorded here, even if a child goes on to consume the gesture,
			// and it is never intercepted, so the child can still take the tap.
			touchStarted(ev);
			return false;
		case MotionEvent.ACTION_MOVE:
			// Once a drag has begun, the gesture is taken from the children and later events come
			// to onTouchEvent.
			return touchMoved(ev);
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragIndex >= 0) {
				boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
				// A cancelled drag drops at the down point, which lies in the tile's own slot, so
				// the tile does not move.
				drop(up ? ev.getX() : downX, up ? ev.getY() : downY);
				touchEnded();
				return true;
			}
			touchEnded();
			return false;
		default:
			return dragIndex >= 0;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Skipped when onInterceptTouchEvent already saw this down, so it is not recorded and
			// reported to the touch-down listener twice.
			if (!pressed) {
				touchStarted(ev);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			touchMoved(ev);
			return true;
		case MotionEvent.ACTION_UP:
			if (dragIndex >= 0) {
				drop(ev.getX(), ev.getY());
			} else if (!moved && !longPressed) {
				click(ev.getX(), ev.getY());
			}
			touchEnded();
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (dragIndex >= 0) {
				drop(downX, downY);
			}
			touchEnded();
			return true;
		default:
			return true;
		}
	}

	private void touchStarted(MotionEvent ev) {
		pressed = true;
		moved = false;
		longPressed = false;
		downX = lastX = ev.getX();
		downY = lastY = ev.getY();
		downIndex = indexAt(downX, downY);
		removeCallbacks(longPressRunnable);
		postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
		if (touchDownListener != null) {
			touchDownListener.onTouchDown(true);
		}
	}

	/**
	 * Returns true once a tile is being dragged.
	 */
	private boolean touchMoved(MotionEvent ev) {
		lastX = ev.getX();
		lastY = ev.getY();
		// moved latches on the first slop crossing, so this block runs once per gesture. A tile
		// not picked up at that moment is not picked up later by moving.
		if (!moved && (Math.abs(lastX - downX) > touchSlop || Math.abs(lastY - downY) > touchSlop)) {
			moved = true;
			removeCallbacks(longPressRunnable);
			// In edit mode a move starts the drag at once. Outside it only the long press can
			// start one, and moving first cancels that.
			if (dragIndex < 0 && isEditMode() && isDraggable(downIndex)) {
				startDrag(downIndex);
			}
		}
		if (dragIndex >= 0) {
			// Each move reruns onLayout, which applies the new offset to the dragged tile.
			requestLayout();
			return true;
		}
		return false;
	}

	private void touchEnded() {
		pressed = false;
		removeCallbacks(longPressRunnable);
		if (touchDownListener != null) {
			touchDownListener.onTouchDown(false);
		}
	}

	private void onLongPress() {
		// Ignores a timer that outlived its gesture, a gesture that moved, and a press beside the
		// tiles.
		if (!pressed || moved || downIndex < 0) {
			return;
		}
		longPressed = true;
		View child = getChildAt(downIndex);
		if (itemLongClickListener != null) {
			// There is no AdapterView here, so the parent argument is null and both position and
			// id are the slot index; click below passes the same.
			itemLongClickListener.onItemLongClick(null, child, downIndex, downIndex);
		}
		// The trailing tile gets the long-click callback but is never picked up.
		if (isDraggable(downIndex)) {
			startDrag(downIndex);
		}
	}

	private void click(float x, float y) {
		int index = indexAt(x, y);
		if (index >= 0) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(null, getChildAt(index), index, index);
			}
		} else if (screenClickListener != null) {
			screenClickListener.onReset();
		}
	}

	private void startDrag(int index) {
		dragIndex = index;
		// Stops the edit-mode shake so the tile follows the finger steadily; drop starts it again.
		getChildAt(index).clearAnimation();
		if (getParent() != null) {
			// Keeps scrolling parents from taking the rest of the gesture while a tile is dragged.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		requestLayout();
	}

	private void drop(float x, float y) {
		int from = dragIndex;
		// The column is clamped to 0..3, and cellWidth and rowHeight are raised to at least 1 so
		// the division cannot be by zero.
		int col = Math.max(0, Math.min(COLUMNS - 1, (int) x / Math.max(cellWidth, 1)));
		int row = Math.max(0, (int) y / Math.max(rowHeight, 1));
		// Capping at childCount - 2 keeps the trailing tile last. Example: 250 px cells, 200 px
		// rows, 6 children, release at (600, 450) gives col 2, row 2, slot 10, capped to 4.
		int to = Math.min(row * COLUMNS + col, getChildCount() - 2);
		dragIndex = -1;
		View child = getChildAt(from);
		if (to != from) {
			// Detach and attach move the view within the child list without a full remove;
			// requestLayout then puts every tile in its new cell.
			detachViewFromParent(from);
			attachViewToParent(child, to, child.getLayoutParams());
		}
		if (isEditMode() && shakeAnimationListener != null) {
			child.startAnimation(shakeAnimationListener.getShakeAnimation());
		}
		requestLayout();
		invalidate();
		if (to != from && rearrangeListener != null) {
			// Every tile is reported, not only the moved one, because all slots between from and
			// to shift by one.
			for (int i = 0; i < getChildCount(); i++) {
				rearrangeListener.onItemPositionChanged(getChildAt(i), i + 1);
			}
		}
	}

	private boolean isEditMode() {
		return screenStateListener != null && screenStateListener.isValid();
	}

	private boolean isDraggable(int index) {
		return index >= 0 && index < getChildCount() - 1;
	}

	/**
	 * Index of the tile under a point, or -1 beside the tiles.
	 */
	private int indexAt(float x, float y) {
		// Points right of the last full column count as beside the tiles. Before the first measure
		// cellWidth is 0, so every point misses.
		if (cellWidth <= 0 || rowHeight <= 0 || x < 0 || y < 0 || x >= COLUMNS * cellWidth) {
			return -1;
		}
		int index = ((int) y / rowHeight) * COLUMNS + (int) x / cellWidth;
		// Empty cells in a partly filled last row also give -1, so a tap there goes to the screen
		// click listener.
		return index < getChildCount() ? index : -1;
	}
}
