/*
 * Ad callback for a BaseActivity. Only a received ad does anything; clicks and failures are
 * ignored.
 */
package com.obdazo.kuailedabenying;

class BaseAdListener implements com.tencent.mobwin.a {

	final BaseActivity activity;

	BaseAdListener(
		final BaseActivity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void onAdClick() {}
	@Override
	public void onReceiveAd() {
		// Posting to the activity's handler makes the close button change on that handler's thread
		// rather than the callback's.
		activity.handler.post(new ShowAdCloseButtonTask(this));
	}
	@Override
	public void onReceiveFailed(int errorCode) {}
}
