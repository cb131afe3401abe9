/*
 * Timer task that sets MainActivity's backPressCount back to zero when it runs.
 */
package com.obdazo.kuailedabenying;

import java.util.TimerTask;

class ResetCounterTask extends TimerTask {

	final MainActivity activity;
	
	ResetCounterTask(
		final MainActivity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void run() {
		activity.backPressCount=0;
	}

}
