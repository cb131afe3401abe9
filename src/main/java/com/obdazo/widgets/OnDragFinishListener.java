package com.obdazo.widgets;

/**
 * Called once per drag when the finger lifts or the gesture is cancelled.
 */
public interface OnDragFinishListener {
	// 开始位置和结束位置
	void onDragFinished(int start, int end);
}
