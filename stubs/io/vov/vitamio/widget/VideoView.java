package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Vitamio's video view (a media player that no registry serves): it keeps the address
 * it is to play and its layout mode, and decodes nothing.
 */
public class VideoView extends View {
	private String path;
	private boolean playing;
	private int layout;

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoPath(String path) {
		this.path = path;
	}

	public String getVideoPath() {
		return path;
	}

	public void start() {
		playing = true;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setVideoLayout(int layout, float aspectRatio) {
		this.layout = layout;
	}

	public int getVideoLayout() {
		return layout;
	}
}
