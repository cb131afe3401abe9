package com.tencent.mobwin.core.a;

/**
 * Stand-in for the MobWin SDK's security level setting (no registry serves the SDK).
 */
public class d {
	public static int level = 0;

	public static int a() {
		return level;
	}
}
