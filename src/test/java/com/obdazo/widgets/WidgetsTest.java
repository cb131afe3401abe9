/*
 * Tests the two widgets on a bare activity: ActionBar's title attribute, its home and added
 * actions, clearing and progress, and DragListView's reorder callbacks. dragList builds four 100
 * px tall rows whose left 100 px is the drag handle. drag sends one down, a series of moves with
 * the looper idled after each, and an up at the last point.
 */
package com.obdazo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdazo.kuailedabenying.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> clicks = new ArrayList<String>();

	private View.OnClickListener recorder(final String name) {
		return new View.OnClickListener() {
			public void onClick(View v) { clicks.add(name); }
		};
	}

	@Test
	public void actionBarShowsTitleAndRunsItsActions() {
		// The title comes from the title attribute in the AttributeSet passed to the constructor.
		ActionBar bar = new ActionBar(activity,
				Robolectric.buildAttributeSet().addAttribute(R.attr.title, "Hello").build());
		TextView title = bar.findViewById(R.id.actionbar_title);
		assertEquals("Hello", title.getText().toString());

		bar.setHomeAction(new ClickAction(recorder("home"), R.drawable.icon_back, null));
		bar.findViewById(R.id.actionbar_home_btn).performClick();
		ViewGroup actions = bar.findViewById(R.id.actionbar_actions);
		bar.addAction(new ClickAction(recorder("added"), R.drawable.icon_back, null));
		// The added action is the actions group's first child, and the recorded order shows that
		// the home click ran first.
		actions.getChildAt(0).performClick();
		assertEquals(List.of("home", "added"), clicks);

		bar.clearActions();
		assertEquals(0, actions.getChildCount());
		bar.setProgressBarVisibility(View.VISIBLE);
		assertEquals(View.VISIBLE, bar.findViewById(R.id.actionbar_progress).getVisibility());
	}

	private DragListView dragList(final List<String> heard) {
		DragListView list = new DragListView(activity, null);
		List<String> rows = List.of("a", "b", "c", "d");
		list.setAdapter(new ArrayAdapter<String>(activity, 0, rows) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				LinearLayout row = new LinearLayout(activity);
				View handle = new View(activity);
				// An existing id is reused only as the handle's id; setDragHandleId below names
				// the same one.
				handle.setId(R.id.actionbar_home_logo);
				row.addView(handle, new LinearLayout.LayoutParams(100, 100));
				TextView text = new TextView(activity);
				text.setText(getItem(position));
				row.addView(text, new LinearLayout.LayoutParams(200, 100));
				// With 100 px rows, y 50 falls in the first row and y 280 in the third, which the
				// expected drop 0>2 reflects.
				row.setLayoutParams(new ViewGroup.LayoutParams(300, 100));
				return row;
			}
		});
		list.setDragHandleId(R.id.actionbar_home_logo);
		list.setOnPositionChangeListener(new OnPositionChangeListener() {
			public void onPositionChanged(int old, int now) { heard.add("move " + old + ">" + now); }
		});
		list.setOnDragFinishListener(new OnDragFinishListener() {
			public void onDragFinished(int start, int end) { heard.add("drop " + start + ">" + end); }
		});
		// The list needs a parent and a layout pass, done by idling the looper, before any rows
		// exist to touch.
		activity.setContentView(list, new ViewGroup.LayoutParams(300, 400));
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private void drag(DragListView list, float x, float... ys) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0], 0));
		for (int i = 1; i < ys.length; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, ys[i], 0));
			// Idling after each move lets whatever the list posts run before the next move
			// arrives.
			shadowOf(Looper.getMainLooper()).idle();
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + ys.length, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
	}

	@Test
	public void dragListViewReportsMovesAndTheDropOnlyFromTheHandle() {
		List<String> heard = new ArrayList<String>();
		DragListView list = dragList(heard);
		// x 50 is inside the handle, so dragging from row 0 down to row 2 reports the move 1>2 on
		// the way and ends with drop 0>2.
		drag(list, 50, 50, 180, 280);
		assertEquals("drop 0>2", heard.get(heard.size() - 1));
		assertTrue(heard.contains("move 1>2"));

		heard.clear();
		// x 200 lands on the text, outside the handle, so no move or drop is reported.
		drag(list, 200, 50, 180, 280);
		assertEquals(List.of(), heard);
	}
}
