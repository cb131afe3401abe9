package com.obdazo.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * 做拖拽排序的列表
 * 
 */
public class DragListView extends ListView {

	// 当前的被拖拽元素所在位置
	private int dragPosition;

	// 被拖拽元素的原始位置
	private int originalPosition;

	// 按住事件和拖动图标的偏移
	private int touchOffsetY;

	// 手指事件MotionEvent的原始Y轴坐标和按住事件的目标Y轴坐标的偏移
	private int rawOffsetY;

	// 列表高度，以及拖拽时触发滚动的上下边界
	private int listHeight;
	/**
	 * Y coordinates inside the list; dragging above upperBound scrolls up and dragging below
	 * lowerBound scrolls down.
	 */
	private int upperBound;
	private int lowerBound;

	// 单个列表项的高度
	private int itemHeight;

	// 触发滚动的边距
	private int dragThreshold;

	// 拖拽高度临界值
	private int halfItemHeight;

	// 展开时的高度
	private int expandedHeight;

	// View ID of the drag handle
	private int dragHandleId;

	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;
	private ImageView dragImageView;
	private Bitmap dragBitmap;

	// Call back for item position change
	private OnPositionChangeListener swapListener;

	private OnDragFinishListener dropListener;

	/**
	 * Reused for every hit test to avoid allocating during moves.
	 */
	private Rect tempRect = new Rect();

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setDragHandleId(int id) {
		dragHandleId = id;
	}

	public void setOnPositionChangeListener(OnPositionChangeListener listener) {
		swapListener = listener;
	}

	public void setOnDragFinishListener(OnDragFinishListener listener) {
		dropListener = listener;
	}

	/**
	 * 计算拖拽元素被拖动到的目标位置
	 * @param y 手指在list当前展示区域中的Y坐标
	 */
	private int calculateTargetPosition(int y) {
		// 引入偏移量计算，
		int adjustedY = y - touchOffsetY - halfItemHeight;
		// The drag image's top, raised by half a row, so the target changes once the image covers
		// half a neighbour. Example: y 250, touchOffsetY 30, itemHeight 100 gives adjustedY 170.
		int pos = findPositionAt(0, adjustedY);

		if (pos >= 0) {
			// A hit at or above the original position is reported one position lower.
			if (pos <= originalPosition) {
				++pos;
			}
		} else if (adjustedY < 0) {
			// Above the first visible row the target clamps to 0. A miss below the rows stays -1,
			// which onTouchEvent ignores.
			pos = 0;
		}

		return pos;
	}

	private int findPositionAt(int x, int y) {
		// For a negative y, probe one row lower and step back one position. If that gives 0 or
		// nothing, the scan below runs with the negative y.
		if (y < 0) {
			int result = findPositionAt(x, y + itemHeight);
			if(result > 0) {
				return result - 1;
			}
		}
		final int count = getChildCount();
		// Scans from the last child; the first rect containing the point wins.
		for (int i = count - 1; i >= 0; i--) {
			// 从最后行的Item开始遍历，将Item的边界和参数的定位比对，取第一个符合的
			final View child = getChildAt(i);
			child.getHitRect(tempRect);
			if (tempRect.contains(x, y)) {
				return i + getFirstVisiblePosition();
			}
		}
		return -1;
	}

	// 移动到相应位置后要跟着更新
	private void updateItemVisibility() {
		// Child index that doubles in height to open the gap. When dragging below the original,
		// the collapsed original row sits above it, hence the +1.
		int shiftPosition = dragPosition - getFirstVisiblePosition();
		if (dragPosition > originalPosition)
			++shiftPosition;

		// 拖拽图标是独立于列表存在的
		// 其他列表项为了让出空间必须伸缩
		View targetChild = getChildAt(originalPosition - getFirstVisiblePosition());
		for (int i = 0; true; ++i) {
			View item = getChildAt(i);
			if (null == item)
				break;
			int height = itemHeight;
			int vis = View.VISIBLE;

			if (item.equals(targetChild)) {
				if (dragPosition == originalPosition) {
					// 由于被拖拽，原始位置的会被清空
					vis = View.INVISIBLE;
				} else {
					// The original row shrinks to 1 pixel once the target has left it.
					height = 1;
				}
			} else if (i == shiftPosition) {
				// The last adapter position is never expanded.
				if (dragPosition < getCount() - 1)
					height = expandedHeight;
			}

			ViewGroup.LayoutParams params = item.getLayoutParams();
			params.height = height;
			item.setLayoutParams(params);
			item.setVisibility(vis);
		}
	}

	private void beginDrag(Bitmap bitmap, int y) {
		// Releases any earlier overlay and bitmap before adding a new one.
		endDrag();

		windowParams = new WindowManager.LayoutParams();
		windowParams.gravity = Gravity.TOP;
		windowParams.x = 0;
		// Converts the list Y to a screen Y. Example: y 250, touchOffsetY 30, rawOffsetY 120 puts
		// the image top at 340.
		windowParams.y = y - touchOffsetY + rawOffsetY;

		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		// Not touchable or focusable, so touches keep reaching the list underneath.
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
		windowParams.format = PixelFormat.TRANSLUCENT;
		windowParams.windowAnimations = 0;

		Context context = getContext();
		ImageView view = new ImageView(context);
		view.setBackgroundColor(Color.argb(0, 0, 0, 0));
		view.setImageBitmap(bitmap);

		// Owned here and recycled in endDrag.
		dragBitmap = bitmap;

		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(view, windowParams);
		dragImageView = view;
	}

	private void restoreChildren(boolean updateAdapter) {
		for (int i = 0; true; i++) {
			View item = getChildAt(i);
			if (item == null) {
				if (updateAdapter) {
					int position = getFirstVisiblePosition();
					int y = getChildAt(0).getTop();
					// Resetting the adapter rebuilds the rows; the saved position and top offset
					// keep the scroll where it was.
					setAdapter(getAdapter());
					setSelectionFromTop(position, y);
				}
				// Requests a layout
				layoutChildren();
				item = getChildAt(i);
				if (item == null) {
					break;
				}
			}
			ViewGroup.LayoutParams params = item.getLayoutParams();
			params.height = itemHeight;
			item.setLayoutParams(params);
			item.setVisibility(View.VISIBLE);
		}
	}

	private void endDrag() {
		if (dragImageView != null) {
			WindowManager wm = (WindowManager) getContext().getSystemService(
					Context.WINDOW_SERVICE);
			// The overlay is removed before its bitmap is recycled below.
			wm.removeView(dragImageView);
			dragImageView.setImageDrawable(null);
			dragImageView = null;
		}
		if (dragBitmap != null) {
			dragBitmap.recycle();
			dragBitmap = null;
		}
	}

	private void updateBounds(int y) {
		// Bounds widen to the thirds only after the finger has passed them. Example: height 900
		// and touch at 100 with margin 50 gives upperBound 50; once y reaches 300, upperBound
		// becomes 300.
		if (y >= listHeight / 3)
			upperBound = listHeight / 3;
		if (y <= listHeight * 2 / 3)
			lowerBound = listHeight * 2 / 3;
	}

	private void moveDragView(int x, int y) {
		windowParams.y = y - touchOffsetY + rawOffsetY;
		windowManager.updateViewLayout(dragImageView, windowParams);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		 // Dragging is enabled only when some listener is set.
		 if ( (swapListener != null) || (dropListener != null) ) {
			switch (ev.getAction()) {
				//  DOWN 状态和移动过程无关，所采集信息是当前组件及其边界
				case MotionEvent.ACTION_DOWN:
					int x = (int) ev.getX();
					int y = (int) ev.getY();
					int itemNumber = pointToPosition(x, y);
					if (itemNumber == AdapterView.INVALID_POSITION)
						break;
	
					// Each row must be a ViewGroup containing the dragHandleId view.
					ViewGroup item = (ViewGroup) getChildAt(itemNumber - getFirstVisiblePosition());
	
					itemHeight = item.getHeight();
					halfItemHeight = itemHeight / 2;
					expandedHeight = itemHeight * 2;
	
					// 提前得到拖拽按钮视图对象
					View dragHandle = item.findViewById(dragHandleId);
					
					// A drag starts only when X is strictly inside the handle's horizontal span.
					if (x > dragHandle.getLeft() && x < dragHandle.getRight()) {
						touchOffsetY = y - item.getTop();
						rawOffsetY = (int) ev.getRawY() - y;
						item.setDrawingCacheEnabled(true);
						// Copies the drawing cache; endDrag recycles the copy.
						Bitmap bm = Bitmap.createBitmap(item.getDrawingCache());
						beginDrag(bm, y);
	
						dragPosition = itemNumber;
						originalPosition = dragPosition;
	
						listHeight = this.getHeight();
						upperBound = Math.min(y - dragThreshold, listHeight / 3);
						lowerBound = Math.max(y + dragThreshold, listHeight * 2 / 3);
	
						// The drag overlay now exists, and onTouchEvent checks for it.
						return false;
					}
					
	
					break;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Without an overlay, touches are handled as a normal list.
		if( (swapListener == null && dropListener == null) || dragImageView == null) {
			return super.onTouchEvent(ev);
		}else{
	
			int action = ev.getAction();
			switch (action) {
	
			// UP falls through, so UP and CANCEL both end the drag.
			case MotionEvent.ACTION_UP:
	
			case MotionEvent.ACTION_CANCEL:
				dragImageView.getDrawingRect(tempRect);
	
				endDrag();
	
				// Reported even when the end equals the start.
				if (dropListener != null && dragPosition >= 0 && dragPosition < getCount()) {
					dropListener.onDragFinished(originalPosition, dragPosition);
				}
	
				restoreChildren(false);
				break;
	
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				int x = (int) ev.getX();
				int y = (int) ev.getY();
				moveDragView(x, y);
				int position = calculateTargetPosition(y);
	
				// -1 没有结果	
				if (position >= 0) {
					// DOWN always reports and relays out, even if the position is unchanged.
					if (action == MotionEvent.ACTION_DOWN || position != dragPosition) {
						if (null != swapListener) {
							swapListener.onPositionChanged(dragPosition, position);
						}
						dragPosition = position;
						updateItemVisibility();
					}
					updateBounds(y);
					int speed = 0;
					// Scroll step in pixels per event: fast in the outer half of each zone.
					// Example: height 900, lowerBound 600 gives 16 above y 750 and 4 from 601 to
					// 750.
					if (y > lowerBound) {
						// 滚动速度临界值
						speed = y > (listHeight + lowerBound) / 2 ? 16 : 4;
					} else if (y < upperBound) {
						speed = y < upperBound / 2 ? -16 : -4;
					}
					// 取列表中部的位置和它的顶部坐标，按滚动速度调整它的Top
					if (speed != 0) {
						// Scrolls by re-anchoring the middle row with its top moved by speed. If
						// the middle falls on a divider, a point lower down is probed.
						int targetPosition = pointToPosition(0, listHeight / 2);
						if (targetPosition == AdapterView.INVALID_POSITION) {
							targetPosition = pointToPosition(0, listHeight / 2
									+ getDividerHeight() + 64);
						}
						View child = getChildAt(targetPosition - getFirstVisiblePosition());
						if (child != null) {
							int newTop = child.getTop() - speed;
							setSelectionFromTop(targetPosition, newTop);
						}
					}
				}
				break;
			}
	
			// Every event is consumed while a drag is active.
			return true;
		}

	}

}
