package com.tencent.mobwin.utils;

import android.content.Context;

/**
 * Stand-in for the MobWin SDK's parsing and screen helpers (no registry serves the SDK).
 */
public class b {
	public static long a(String text, long fallback) {
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	public static int a(String text, int fallback) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	public static short a(String text, short fallback) {
		try {
			return Short.parseShort(text);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	public static int a(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int b(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int c(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}
}
