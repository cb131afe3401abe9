package com.tencent.mobwin.core;

import android.util.Log;

/**
 * Stand-in for the MobWin SDK's log (no registry serves the SDK).
 */
public class p {
	public static void a(String tag, String message) {
		Log.d(tag, message);
	}

	public static void b(String tag, String message) {
		Log.i(tag, message);
	}
}
