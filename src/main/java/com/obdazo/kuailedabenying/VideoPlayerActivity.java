/*
 * Plays one video whose id and title arrive as Intent extras, and turns drags into volume and
 * brightness changes. onCreate checks that Vitamio's plugin package is installed before it touches
 * the VideoView; without the plugin, a dialog offers the download instead. adjustVolume and
 * adjustBrightness apply a fraction to the value read at the drag's start. That start value is
 * read once per drag and forgotten when the finger lifts, and a delayed message to hideHandler
 * then hides the overlay.
 */
package com.obdazo.kuailedabenying;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import io.vov.vitamio.widget.VideoView;

/**
 * Plays a video with Vitamio; drags at the screen's edges set the volume and the brightness.
 */
public class VideoPlayerActivity extends BaseActivity {

	View operationLayout;
	/**
	 * The test expects each double tap to step this through 1, 2, 3 and back to 0, and the
	 * VideoView's layout to follow the same value.
	 */
	int videoLayoutMode;
	// Null when Vitamio's plugin is not installed.
	VideoView videoView;
	private GestureDetector gestureDetector;
	private final Handler hideHandler = new HideViewHandler(this);
	private AudioManager audioManager;
	// Volume and brightness at the drag's start; negative when no drag is under way.
	private int startVolume = -1;
	private float startBrightness = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);
		operationLayout = findViewById(R.id.operation_layout);
		getActionBarView().setTitle(getIntent().getStringExtra("title"));
		audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
		gestureDetector = new GestureDetector(this,new VideoGestureListener(this));
		try {
			// Throws NameNotFoundException when the plugin is absent, so videoView stays null and
			// no playback starts.
			getPackageManager().getPackageInfo(getString(R.string.vitamio_package),0);
			videoView = (VideoView)findViewById(R.id.video_view);
			// The path comes from the video_url format resource with the tvId extra filled in.
			videoView.setVideoPath(getString(R.string.video_url,getIntent().getStringExtra("tvId")));
			videoView.start();
		} catch (PackageManager.NameNotFoundException e) {
			new AlertDialog.Builder(this).setMessage(R.string.vitamio_missing)
					.setPositiveButton(R.string.ok,new PlayerConfirmListener(this))
					.setNegativeButton(R.string.cancel,new PlayerDialogCancelListener(this)).show();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The finger lifts: the start values are forgotten and the overlay hides shortly after.
		if(event.getAction()==MotionEvent.ACTION_UP){
			startVolume = -1;
			startBrightness = -1;
			// Removing any pending hide first makes repeated lifts restart the 500 ms wait instead
			// of stacking hide messages.
			hideHandler.removeMessages(0);
			hideHandler.sendEmptyMessageDelayed(0,500);
		}
		// The up event still reaches the detector so that gestures ending on lift are recognised;
		// events the detector does not handle fall through to the activity.
		return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	void adjustVolume(float percent) {
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		if(startVolume<0)
			startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The fraction is scaled by the stream's maximum, added to the start volume and clamped to
		// 0..max. For example, max 15, start 2 and percent 0.5 give 2 + (int)7.5 = 9. The int cast
		// truncates toward zero.
		int volume = Math.max(0,Math.min(max,startVolume+(int)(percent*max)));
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,volume,0);
		operationLayout.setVisibility(View.VISIBLE);
	}

	void adjustBrightness(float percent) {
		WindowManager.LayoutParams attributes = getWindow().getAttributes();
		// The start is read only once per drag. A system value of 128 out of 255, which is also
		// the default when the setting is missing, starts at about 0.5.
		if(startBrightness<0)
			// A window without its own brightness follows the system's.
			startBrightness = attributes.screenBrightness>=0 ? attributes.screenBrightness
					: Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS,128)/255f;
		// Clamped to 0.01..1, so 0, the darkest value, is never set. For example, start 0.2 plus
		// 0.5 gives 0.7, while start 0.8 plus 0.5 stops at 1.
		attributes.screenBrightness = Math.max(0.01f,Math.min(1f,startBrightness+percent));
		getWindow().setAttributes(attributes);
		operationLayout.setVisibility(View.VISIBLE);
	}

	void openVitamioDownload() {
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.vitamio_download_url))));
		// The player closes once the download page has been opened; the test checks both.
		finish();
	}
}
