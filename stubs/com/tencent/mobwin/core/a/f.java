package com.tencent.mobwin.core.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the MobWin SDK's device facts (no registry serves the SDK). Facts that need a
 * permission this app does not ask for (imei, meid, imsi, mac, tel, cid, lac) are left out.
 */
public class f {
	// system SDK level and Android id ("-" when there is none), filled by f(Context)
	public static int d;
	public static String e = "-";
	// longitude, latitude and accuracy of the last known place, filled by e(Context)
	public static int a, b_3, c;

	private static String installId;

	public static Map a(Context context) {
		Map<String, String> facts = new HashMap<String, String>();
		PackageManager pm = context.getPackageManager();
		facts.put("tel_support", String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)));
		facts.put("wifi_support", String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_WIFI)));
		facts.put("lwp_support", String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)));
		facts.put("lang", Locale.getDefault().getLanguage());
		String operator = telephony(context).getNetworkOperator();
		if (operator != null && operator.length() > 3) {
			facts.put("mcc", operator.substring(0, 3));
			facts.put("mnc", operator.substring(3));
		}
		return facts;
	}

	public static Map b() {
		Map<String, String> facts = new HashMap<String, String>();
		facts.put("brand", Build.BRAND);
		facts.put("manufacturer", Build.MANUFACTURER);
		facts.put("model", Build.MODEL);
		facts.put("release", Build.VERSION.RELEASE);
		return facts;
	}

	public static void f(Context context) {
		d = Build.VERSION.SDK_INT;
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		e = TextUtils.isEmpty(id) ? "-" : id;
	}

	/**
	 * The id of this installation, made once, for devices without an Android id.
	 */
	public static synchronized String a() {
		if (installId == null)
			installId = UUID.randomUUID().toString();
		return installId;
	}

	/**
	 * The app's version name, or "" when the package manager does not know it.
	 */
	public static String b(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String c(Context context) {
		return telephony(context).getNetworkOperatorName();
	}

	public static void e(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		try {
			Location place = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (place != null) {
				a = (int) (place.getLongitude() * 1E6);
				b_3 = (int) (place.getLatitude() * 1E6);
				c = (int) place.getAccuracy();
			}
		} catch (SecurityException denied) {
			// no location permission: the last figures stay
		}
	}

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
