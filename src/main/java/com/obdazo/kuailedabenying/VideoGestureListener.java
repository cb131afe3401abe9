/*
 * Maps gestures on the video screen to player controls. A double tap cycles the
 * VideoPlayerActivity's layout mode, and vertical drags near the screen edges adjust volume or
 * brightness.
 */
package com.obdazo.kuailedabenying;

import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;

class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final VideoPlayerActivity activity;
	
	VideoGestureListener(
		final VideoPlayerActivity activity){		
	
		this.activity=activity;
	}
	
	


	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// Cycles the mode through 0, 1, 2, 3 and back to 0. The view is updated only if it exists,
		// though the mode still advances.
		if(activity.videoLayoutMode == 3){
			activity.videoLayoutMode = 0;
		} else {
			activity.videoLayoutMode++;
		}
		if(activity.videoView != null)
			activity.videoView.setVideoLayout(activity.videoLayoutMode, 0);

		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		float oldX = e1.getX(), oldY = e1.getY();
		int y = (int) e2.getRawY();
		Display disp = activity.getWindowManager().getDefaultDisplay();
		int windowWidth = disp.getWidth();
		int windowHeight = disp.getHeight();

		// The right fifth adjusts volume, the left fifth brightness, and the middle does nothing.
		// The amount is the drag since touch-down as a fraction of window height, positive upward:
		// down at y 800, now at 400, with height 1600, gives 0.25.
		if (oldX > windowWidth * 4.0 / 5)// 右边滑动
			activity.adjustVolume((oldY - y) / windowHeight);
		else if (oldX < windowWidth / 5.0)// 左边滑动
			activity.adjustBrightness((oldY - y) / windowHeight);

		return super.onScroll(e1, e2, distanceX, distanceY);
	}

}
