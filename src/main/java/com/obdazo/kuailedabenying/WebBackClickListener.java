/*
 * Click listener that steps the WebActivity's webView back one page in its history.
 */
package com.obdazo.kuailedabenying;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {

	final WebActivity activity;
	
	
	WebBackClickListener(
		final WebActivity activity){
	
		this.activity=activity;
	}
			
	
	@Override
	public void onClick(View v) {
		activity.webView.goBack();
	}

}
