/*
 * Runnable that makes the adview view visible in its TvAdListener's activity. TvAdListener posts
 * it when an ad is received.
 */
package com.obdazo.kuailedabenying;

import android.view.View;

class ShowAdViewTask implements Runnable {

	final TvAdListener listener;

	
	ShowAdViewTask(
		final TvAdListener listener){
	
		this.listener=listener;
	}
	
	
	@Override
	public void run() {
		listener.activity.findViewById(R.id.adview).setVisibility(View.VISIBLE);	
	}

}
