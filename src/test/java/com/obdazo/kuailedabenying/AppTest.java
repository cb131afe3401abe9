/*
 * Robolectric tests that drive the app from the loading screen through the main screen's entries.
 * launch runs the loading screen's delayed task on the paused main looper and follows the Intent
 * it started. open clicks an entry, follows the next started activity and builds the new screen
 * from that Intent. Each test then checks one screen's visible behaviour: the double-Back exit,
 * the ad panel's close button, web page navigation, the picture pager label and the feedback form.
 */
package com.obdazo.kuailedabenying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The main screen, as the launcher's loading screen opens it. */
	static MainActivity launch() {
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		assertFalse(loading.isFinishing());
		// Two seconds of looper time pass the loading screen's 1.5 s delay, so the launch task has
		// run and the loading screen is finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(loading.isFinishing());
		return follow(loading, MainActivity.class);
	}

	/** The screen that the last action of from started. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// Takes the started Intent off the shadow's queue, so each call sees the next one. A
		// missing Intent fails here with a NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T open(MainActivity main, int entry, Class<T> screen) {
		main.findViewById(entry).performClick();
		return follow(main, screen);
	}

	static void pressBack(Activity activity) {
		// Only a key-down is sent, which is the event onKeyDown handles.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backShowsTheHintThenLeavesWithinTheInterval() throws InterruptedException {
		MainActivity main = launch();
		TextView title = main.findViewById(R.id.actionbar_title);
		assertEquals(main.getString(R.string.app_name), title.getText().toString());
		pressBack(main);
		assertEquals(main.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		// The real-time sleep outlasts the 2 s reset, which runs on the Timer's thread rather than
		// the looper. The count is then back to 0, so the next Back only shows the hint again
		// (count 1) and the one after leaves (count 2 > 1).
		Thread.sleep(2300);
		pressBack(main);
		assertFalse(main.isFinishing());
		pressBack(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void adArrivalShowsTheCloseButtonThatHidesThePanel() {
		MainActivity main = launch();
		View close = main.findViewById(R.id.btn_close);
		// Runs pending main-looper work, where the ad callbacks post their view changes, before
		// the close button is checked.
		idle();
		assertEquals(View.VISIBLE, close.getVisibility());
		close.performClick();
		assertEquals(View.GONE, main.findViewById(R.id.ad_panel).getVisibility());
		assertEquals(View.GONE, main.adContainer.getVisibility());
	}

	@Test
	public void webPageFollowsLinksWithProgressAndStepsBack() {
		WebActivity web = open(launch(), R.id.entry_web, WebActivity.class);
		WebView view = web.webView;
		View progress = web.findViewById(R.id.actionbar_progress);
		assertEquals(web.getString(R.string.web_url), shadowOf(view).getLastLoadedUrl());
		assertEquals(View.VISIBLE, progress.getVisibility());
		WebViewClient client = shadowOf(view).getWebViewClient();
		// With only the start page in history there is nothing to go back to, so finishing that
		// page adds no bar action.
		shadowOf(view).pushEntryToHistory(web.getString(R.string.web_url));
		client.onPageFinished(view, web.getString(R.string.web_url));
		assertEquals(View.GONE, progress.getVisibility());
		ViewGroup actions = web.findViewById(R.id.actionbar_actions);
		assertEquals(0, actions.getChildCount());

		// A link to a video file is not loaded in the view, so the last loaded URL is still the
		// start page.
		client.shouldOverrideUrlLoading(view, "http://127.0.0.1:8089/clip.mp4");
		assertEquals(web.getString(R.string.web_url), shadowOf(view).getLastLoadedUrl());
		// An ordinary page link loads in the view and shows the progress bar again.
		client.shouldOverrideUrlLoading(view, "http://127.0.0.1:8089/next.html");
		assertEquals("http://127.0.0.1:8089/next.html", shadowOf(view).getLastLoadedUrl());
		assertEquals(View.VISIBLE, progress.getVisibility());

		// The first followed link already offers the way back once its page has loaded.
		shadowOf(view).pushEntryToHistory("http://127.0.0.1:8089/next.html");
		client.onPageFinished(view, "http://127.0.0.1:8089/next.html");
		assertEquals(1, actions.getChildCount());
		actions.getChildAt(0).performClick();
		assertEquals(1, shadowOf(view).getGoBackInvocations());
		// After the back click, the start page finishing again leaves the bar with no action.
		client.onPageFinished(view, web.getString(R.string.web_url));
		assertEquals(0, actions.getChildCount());
	}

	@Test
	public void picturePagerLabelFollowsThePage() {
		ImageActivity images = open(launch(), R.id.entry_images, ImageActivity.class);
		TextView label = images.findViewById(R.id.pager_num);
		// Three pictures in the images array give the label 1/3 on the first page.
		assertEquals("1/3", label.getText().toString());
		assertEquals(R.drawable.pic_2, images.images[1]);
		((ViewPager) images.findViewById(R.id.pager)).setCurrentItem(1);
		assertEquals("2/3", label.getText().toString());
		// The home button that BaseActivity sets up closes the screen just as Back does.
		images.findViewById(R.id.actionbar_home_btn).performClick();
		assertTrue(images.isFinishing());
	}

	@Test
	public void settingsFeedbackEntryOpensTheForm() {
		SettingPrefrenceActivity settings = open(launch(), R.id.entry_settings, SettingPrefrenceActivity.class);
		Preference feedback = settings.findPreference("feedback");
		// The listener is invoked directly rather than through a click on the preference list.
		feedback.getOnPreferenceClickListener().onPreferenceClick(feedback);
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(form.isShowing());
		// The form is an AlertDialog whose custom view is an EditText.
		assertTrue(shadowOf(form).getView() instanceof EditText);
	}
}
