/*
 * Handler that hides the VideoPlayerActivity's operationLayout. Every message it receives does
 * this, whatever its what or content, so sending any message schedules the hide.
 */
package com.obdazo.kuailedabenying;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HideViewHandler extends Handler {

	final VideoPlayerActivity activity;

	HideViewHandler(final VideoPlayerActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.operationLayout.setVisibility(View.GONE);
	}
}
