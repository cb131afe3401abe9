package com.obdazo.widgets;

/**
 * Called with the previous and the new target position during a drag.
 */
public interface OnPositionChangeListener {
	void onPositionChanged(int old, int now);
}
