/*
 * Ad callback for TV_Detail_Activity. A received ad posts a ShowAdViewTask to the activity's
 * handler to reveal the ad view; clicks and failures do nothing.
 */
package com.obdazo.kuailedabenying;

class TvAdListener implements com.tencent.mobwin.a {

	final TV_Detail_Activity activity;
	
	TvAdListener(
		final TV_Detail_Activity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void onAdClick() {}

	@Override
	public void onReceiveAd() {		
		activity.handler.post(new ShowAdViewTask(this));
	}

	@Override
	public void onReceiveFailed(final int errorCode) {}

}
