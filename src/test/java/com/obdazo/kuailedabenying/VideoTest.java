/*
 * Tests the video list and the player against a local HTTP content server, started once for the
 * class from the stubs/contentserver directory. Replies arrive on other threads, so waitFor polls
 * a condition while advancing the paused main looper and fails after ten seconds. The list test
 * traces paging by scroll, a reply that is not JSON, and the leave dialog. The player tests cover
 * playback and gestures with the plugin package installed in the shadow package manager, and the
 * download dialog without it.
 */
package com.obdazo.kuailedabenying;

import static com.obdazo.kuailedabenying.AppTest.follow;
import static com.obdazo.kuailedabenying.AppTest.idle;
import static com.obdazo.kuailedabenying.AppTest.pressBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A 600 by 1200 dp screen at mdpi is 600 by 1200 pixels, which the touch coordinates below rely
 * on: x 590 is at the right edge, x 10 at the left, and a 600 px upward move is half the height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1200dp-mdpi")
public class VideoTest {

	private static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Started once before any test and stopped after the last one.
		server = ContentServer.start(Paths.get("stubs/contentserver"));
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Each round sleeps 20 ms of real time and advances the looper by 20 ms, so both
		// background replies and posted main-thread work can progress.
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
			assertTrue(System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	static TV_Detail_Activity openList() throws InterruptedException {
		TV_Detail_Activity list = AppTest.open(AppTest.launch(), R.id.entry_tv, TV_Detail_Activity.class);
		waitFor(() -> list.gridView.getChildCount() > 0);
		return list;
	}

	@Test
	public void listLoadsPagesWithPicturesAndAsksBeforeLeaving() throws Exception {
		TV_Detail_Activity list = openList();
		// The first page holds four videos.
		assertEquals(4, list.videoList.length());
		assertEquals("第1期 开场", ((TextView) list.gridView.getChildAt(0).findViewById(R.id.text_0)).getText().toString());
		ImageView icon = list.gridView.getChildAt(0).findViewById(R.id.icon);
		waitFor(() -> icon.getDrawable() != null);
		assertEquals(View.VISIBLE, list.findViewById(R.id.adview).getVisibility());

		AbsListView.OnScrollListener scroll = shadowOf(list.gridView).getOnScrollListener();
		// Reaching the last item before the grid has been touched starts no request, so loading
		// stays false.
		scroll.onScroll(list.gridView, 0, 4, 4);
		assertFalse(list.loading);
		// With a touch scroll under way, reaching the end and then going idle requests page 2. Its
		// three videos bring the list to 4 + 3 = 7 entries, both in videoList and in the adapter.
		scroll.onScrollStateChanged(list.gridView, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		scroll.onScroll(list.gridView, 0, 4, 4);
		scroll.onScroll(list.gridView, 0, 4, 4);
		scroll.onScrollStateChanged(list.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> !list.loading);
		assertEquals(2, list.page);
		assertEquals(7, list.videoList.length());
		assertEquals(7, list.gridView.getAdapter().getCount());

		// Feeding bytes that are not JSON straight to a handler must clear loading and leave the
		// seven videos as they are.
		list.loading = true;
		new JsonResponseHandler(list).a("<html>".getBytes());
		assertFalse(list.loading);
		assertEquals(7, list.videoList.length());

		pressBack(list);
		// Cancel keeps the screen; once the looper has run the dialog's handlers, the activity is
		// still not finishing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(list.isFinishing());
		pressBack(list);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(list.isFinishing());
	}

	private static VideoPlayerActivity openPlayer(TV_Detail_Activity list, int position) {
		// Clicks the grid cell at position, with the same number as its id, and then follows the
		// player's Intent.
		list.gridView.performItemClick(list.gridView.getChildAt(position), position, position);
		return follow(list, VideoPlayerActivity.class);
	}

	private static void touch(VideoPlayerActivity player, long time, int action, float x, float y) {
		// Sends one touch through the activity's dispatch path, with down time and event time both
		// set to time, so that onTouchEvent sees it.
		player.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	@Test
	public void playerPlaysTheVideoAndFollowsGestures() throws Exception {
		// Installing a package under the plugin's name makes the getPackageInfo check in onCreate
		// succeed.
		PackageInfo plugin = new PackageInfo();
		plugin.packageName = "io.vov.vitamio";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
		VideoPlayerActivity player = openPlayer(openList(), 1);
		// The second item's tvId fills the video_url format.
		assertEquals("http://127.0.0.1:8089/video/1002.mp4", player.videoView.getVideoPath());
		assertTrue(player.videoView.isPlaying());
		assertEquals("第2期 游戏", ((TextView) player.findViewById(R.id.actionbar_title)).getText().toString());

		long t = SystemClock.uptimeMillis();
		// Each round is a double tap: down and up, then down and up again 150 ms later, with
		// rounds one second apart. The mode reads tap % 4, which is 1, 2, 3 and then 0.
		for (int tap = 1; tap <= 4; tap++, t += 1000) {
			touch(player, t, MotionEvent.ACTION_DOWN, 300, 600);
			touch(player, t + 50, MotionEvent.ACTION_UP, 300, 600);
			touch(player, t + 150, MotionEvent.ACTION_DOWN, 300, 600);
			touch(player, t + 200, MotionEvent.ACTION_UP, 300, 600);
			assertEquals(tap % 4, player.videoLayoutMode);
			assertEquals(tap % 4, player.videoView.getVideoLayout());
		}

		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Starting at volume 2, each drag at the right edge moves up half the screen, which the
		// test expects to add max/2. The first drag gives 2 + max/2, and the second, which starts
		// from there, is clamped at max.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		for (int drag = 0; drag < 2; drag++, t += 1000) {
			touch(player, t, MotionEvent.ACTION_DOWN, 590, 900);
			touch(player, t + 20, MotionEvent.ACTION_MOVE, 590, 600);
			touch(player, t + 40, MotionEvent.ACTION_MOVE, 590, 300);
			assertEquals(drag == 0 ? 2 + max / 2 : max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			// The lift forgets the start volume, so the next drag reads the current volume afresh.
			touch(player, t + 60, MotionEvent.ACTION_UP, 590, 300);
		}

		WindowManager.LayoutParams window = player.getWindow().getAttributes();
		// Brightness 0.2 plus a half-height upward drag at the left edge gives 0.2 + 0.5 = 0.7.
		window.screenBrightness = 0.2f;
		player.getWindow().setAttributes(window);
		touch(player, t, MotionEvent.ACTION_DOWN, 10, 900);
		touch(player, t + 20, MotionEvent.ACTION_MOVE, 10, 300);
		assertEquals(0.7f, player.getWindow().getAttributes().screenBrightness, 0.001f);
		assertEquals(View.VISIBLE, player.operationLayout.getVisibility());
		touch(player, t + 40, MotionEvent.ACTION_UP, 10, 300);
		// One second of looper time covers the 500 ms hide delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, player.operationLayout.getVisibility());
	}

	@Test
	public void withoutThePluginTheDialogOffersTheDownload() throws Exception {
		// No plugin is installed in this test, so onCreate leaves videoView null and shows the
		// dialog.
		VideoPlayerActivity player = openPlayer(openList(), 0);
		assertNull(player.videoView);
		// The positive button opens the download page and closes the player.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent download = shadowOf(player).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(player.getString(R.string.vitamio_download_url), download.getDataString());
		assertTrue(player.isFinishing());
	}
}
