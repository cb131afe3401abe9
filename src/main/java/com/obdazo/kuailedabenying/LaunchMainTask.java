/*
 * Runnable that starts MainActivity and then finishes the LoadingActivity, so back does not return
 * to the loading screen.
 */
package com.obdazo.kuailedabenying;

import android.content.Intent;

class LaunchMainTask implements Runnable {

	final LoadingActivity activity;
	
	LaunchMainTask(final LoadingActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void run() {
		activity.startActivity(new Intent(activity.getApplicationContext(),MainActivity.class));
		activity.finish();
	}

}
