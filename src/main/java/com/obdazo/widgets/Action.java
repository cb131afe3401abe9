package com.obdazo.widgets;

import android.view.View;

/**
 * An ActionBar button: its icon and the handler run on click.
 */
public interface Action {
	int getIconRes();

	void onAction(View view);
}
