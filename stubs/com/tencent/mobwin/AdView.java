package com.tencent.mobwin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the MobWin SDK's ad view (an ad service that no registry serves): with no ad
 * network, it reports an ad as received once it is attached to a window.
 */
public class AdView extends View {
	private a listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(a listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null)
			listener.onReceiveAd();
	}
}
