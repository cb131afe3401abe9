/*
 * Checks the UserInfo, AppInfo and UserLocation structs that c's a, b and c methods are expected
 * to return as the static d.level rises. request sets telephony present, wifi absent and the
 * operator code 46001 before it builds a new c. The tests then read the fields of the returned
 * structs.
 */
package com.tencent.mobwin.core.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import MobWin.AppInfo;
import MobWin.UserInfo;
import MobWin.UserLocation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.mobwin.core.x;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestFactsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private c request() {
		// Shadow settings last only for the current test, so each request sets them again.
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, false);
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("46001");
		return new c(context);
	}

	/**
	 * d.level and x.debug are static, so each test puts them back, leaving the next test at level
	 * 0 with debug off.
	 */
	@After
	public void resetLevel() {
		d.level = 0;
		x.debug = false;
	}

	@Test
	public void levelZeroSendsEverythingWithDashesForMissingIds() {
		UserInfo info = request().a(context);
		// A missing IMEI or IMSI is expected as a dash rather than null.
		assertEquals("-", info.imei);
		assertEquals("-", info.imsi);
		assertEquals(1, info.telSupport);
		// Telephony present is expected as 1 and wifi absent as -1.
		assertEquals(-1, info.wifiSupport);
		assertEquals(f.a(), info.deviceId);
		assertEquals(context.getResources().getDisplayMetrics().widthPixels, info.screenWidth);

		// Once ANDROID_ID is set, a new request is expected to report it as deviceId.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		assertEquals("a1b2", request().a(context).deviceId);
	}

	@Test
	public void higherLevelsSendLessAndAnUnknownLevelKeepsThePreviousInfo() {
		c request = request();
		d.level = 1;
		UserInfo one = request.a(context);
		assertNull(one.imsi);
		assertNotNull(one.deviceId);
		d.level = 2;
		UserInfo two = request.a(context);
		assertEquals("-", two.imei);
		assertNull(two.deviceId);
		d.level = 3;
		UserInfo three = request.a(context);
		assertNull(three.brand);
		d.level = 9;
		// An unknown level is expected to return the previous struct itself, and a fresh request
		// with no previous struct returns null.
		assertSame(three, request.a(context));
		assertNull(request().a(context));
	}

	@Test
	public void appInfoIsBuiltOnceAndItsDebugFlagFollowsEveryCall() {
		c request = request();
		AppInfo first = request.b(context);
		assertEquals(context.getPackageName(), first.packageName);
		assertEquals(1, first.debug);
		// The same AppInfo object comes back, but its debug field is rewritten on every call: 1
		// while x.debug is false and 0 once it is true.
		x.debug = true;
		assertSame(first, request.b(context));
		assertEquals(0, first.debug);
	}

	@Test
	public void locationIsSentOnlyAtLevelZero() {
		UserLocation location = request().c(context);
		// The operator code 46001 is expected to give mcc 460 and mnc 1, with cid as -1.
		assertEquals(460, location.cell.mcc);
		assertEquals(1, location.cell.mnc);
		assertEquals(-1, location.cell.cid);
		d.level = 1;
		// From level 1 up, no location is expected.
		assertNull(request().c(context));
	}
}
