package com.obdazo.kuailedabenying;

import android.os.Bundle;
import android.widget.Toast;

import java.util.Timer;

public class MainActivity extends BaseActivity {

	// Back presses within the interval; ResetCounterTask clears it on the timer's thread.
	volatile int backPressCount;
	private final Timer timer = new Timer(true);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.entry_tv).setOnClickListener(new OpenScreenListener(this,TV_Detail_Activity.class));
		findViewById(R.id.entry_web).setOnClickListener(new OpenScreenListener(this,WebActivity.class));
		findViewById(R.id.entry_images).setOnClickListener(new OpenScreenListener(this,ImageActivity.class));
		findViewById(R.id.entry_settings).setOnClickListener(new OpenScreenListener(this,SettingPrefrenceActivity.class));
	}

	/**
	 * Back once shows a hint; Back again within the interval leaves.
	 */
	@Override
	void handleBackKey() {
		if(++backPressCount>1){
			finish();
			return;
		}
		Toast.makeText(this,R.string.exit_hint,Toast.LENGTH_SHORT).show();
		timer.schedule(new ResetCounterTask(this),2000);
	}
}
