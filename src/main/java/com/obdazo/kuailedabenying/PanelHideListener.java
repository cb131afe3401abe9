/*
 * Click listener that hides both the activity's adContainer and the RelativeLayout it was given.
 * Each is set to GONE, so neither keeps its layout space.
 */
package com.obdazo.kuailedabenying;

import android.view.View;
import android.widget.RelativeLayout;

class PanelHideListener implements View.OnClickListener {
	
	
	private final RelativeLayout layout;
	final BaseActivity activity;
	
	PanelHideListener(
		final BaseActivity activity,
		final RelativeLayout layout){	
		
		this.layout=layout;
		this.activity=activity;
	}
	
	

	@Override
	public void onClick(View v) {
		
		activity.adContainer.setVisibility(View.GONE);
		
		layout.setVisibility(View.GONE);
	}

}
