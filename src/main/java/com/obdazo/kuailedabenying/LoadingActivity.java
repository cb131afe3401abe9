package com.obdazo.kuailedabenying;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Loading screen; LaunchMainTask opens the main screen after a short delay.
 */
public class LoadingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		new Handler().postDelayed(new LaunchMainTask(this),1500);
	}
}
