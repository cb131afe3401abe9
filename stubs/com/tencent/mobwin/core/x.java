package com.tencent.mobwin.core;

/**
 * Stand-in for the MobWin SDK's settings (no registry serves the SDK): the values this stand-in
 * sends in its requests.
 */
public class x {
	public static boolean debug;

	// app id
	public static String a() { return "0"; }
	// coordinate system of the GPS figures
	public static String b() { return "WGS84"; }
	// SDK version
	public static String c() { return "1.0"; }
	// SDK build
	public static String d() { return "stand-in"; }
	public static boolean e() { return debug; }
	// platform
	public static String g() { return "Android"; }
}
