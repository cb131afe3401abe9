/*
 * Sends a view click to the held BaseActivity's handleBackKey, so the clicked view acts as the
 * back key.
 */
package com.obdazo.kuailedabenying;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {

	final BaseActivity activity;
	
	ActivityClickListener(
		final BaseActivity activity){
	
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.handleBackKey();		
	}

}
