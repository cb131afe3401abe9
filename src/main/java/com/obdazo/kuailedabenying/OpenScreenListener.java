/*
 * Click listener for the main screen's entries: each click starts the activity class given at
 * construction, with the main screen as the Intent's context.
 */
package com.obdazo.kuailedabenying;

import android.content.Intent;
import android.view.View;

/**
 * Main screen entry that opens its screen.
 */
class OpenScreenListener implements View.OnClickListener {

	final MainActivity activity;
	private final Class<?> screen;

	OpenScreenListener(
		final MainActivity activity,
		final Class<?> screen){

		this.activity=activity;
		this.screen=screen;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,screen));
	}

}
