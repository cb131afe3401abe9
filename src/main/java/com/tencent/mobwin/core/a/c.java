package com.tencent.mobwin.core.a;

import MobWin.AppInfo;
import MobWin.Cell;
import MobWin.GPS;
import MobWin.UserInfo;
import MobWin.UserLocation;

import android.content.Context;

import com.tencent.mobwin.core.p;
import com.tencent.mobwin.core.x;

import java.util.Map;

/**
 * 获取一些SDK要发送的信息内容
 * 
 */
public class c {

	private UserInfo	c;
	private AppInfo		appInfo;
	private Map			deviceInfo;
	private Map			buildInfo;

	/**
	 * 预存一份设备信息到Map里
	 * @param context
	 */
	public c(Context context) {
		// Both maps are fetched once here and reused by every call.
		deviceInfo = f.a(context);
		buildInfo = f.b();
	}


	/**
	 * 依据安全等级收集用户设备信息
	 * @param context
	 * @return
	 */
	public UserInfo a(Context context) {

		// 获取手机里的设备信息
		String id = (String) deviceInfo.get("imei");
		String meid = (String) deviceInfo.get("meid");
		String subId = (String) deviceInfo.get("imsi");
		String isTelSupport = (String) deviceInfo.get("tel_support");
		String isWiFiSupport = (String) deviceInfo.get("wifi_support");
		String isLWPSupport = (String) deviceInfo.get("lwp_support");

		p.b("MWLOG", "安全等级:" + d.a());
		p.b("MWLOG", "IMEI:" + id);
		p.b("MWLOG", "meid:" + meid);

		// The value of d.a() chooses the fields. Case 1 skips imsi and tel. Case 2 also skips mac
		// and the f-derived values. Case 3 sends an empty UserInfo. Any other value returns the
		// previous call's UserInfo, or null on the first call.
		switch (d.a()) {
		case 0: {
			c = new UserInfo();
			c.c((String) buildInfo.get("brand"));
			c.j((String) buildInfo.get("manufacturer"));
			c.d((String) buildInfo.get("model"));
			c.b("Android " + buildInfo.get("release"));

			// Missing ids are sent as "-". mac and lang are passed as read and may be null.
			c.a(id == null ? "-" : id);
			c.i(meid == null ? "-" : meid);
			c.e(subId == null ? "-" : subId);
			c.g((String) deviceInfo.get("mac"));//mac地址
			c.h((String) deviceInfo.get("lang"));// 使用语言

			c.a(com.tencent.mobwin.utils.b.a((String) deviceInfo.get("tel"), -1L));
			c.a((short) com.tencent.mobwin.utils.b.a(context));
			c.b((short) com.tencent.mobwin.utils.b.b(context));
			c.c((short) com.tencent.mobwin.utils.b.c(context));
			// Three states: missing or "-" gives 0, "true" gives 1, "false" gives -1. Any other
			// text leaves the field unset; the same rule applies to the two flags below.
			if (isTelSupport == null || "-".equals(isTelSupport))
				c.a((byte) 0);
			else if ("true".equals(isTelSupport))
				c.a((byte) 1);
			else if ("false".equals(isTelSupport))
				c.a((byte) -1);

			if (isWiFiSupport == null || "-".equals(isWiFiSupport))
				c.b((byte) 0);
			else if ("true".equals(isWiFiSupport))
				c.b((byte) 1);
			else if ("false".equals(isWiFiSupport))
				c.b((byte) -1);

			if (isLWPSupport == null || "-".equals(isLWPSupport))
				c.c((byte) 0);
			else if ("true".equals(isLWPSupport))
				c.c((byte) 1);
			else if ("false".equals(isLWPSupport))
				c.c((byte) -1);

			// f.f(context) runs before f.d and f.e are read.
			f.f(context);
			c.a(f.d);
			String deviceId = f.e;
			// A "-" value is replaced by f.a().
			if (deviceId.equals("-")) {
				deviceId = f.a();
			}
			c.f(deviceId);
			break;
		}

		case 1: {
			c = new UserInfo();

			c.c((String) buildInfo.get("brand"));// 品牌
			c.d((String) buildInfo.get("model"));// 型号
			c.j((String) buildInfo.get("manufacturer"));// 制造厂商
			c.b("Android " + buildInfo.get("release"));// 系统版本

			if (isTelSupport == null || "-".equals(isTelSupport))
				c.a((byte) 0);
			else if ("true".equals(isTelSupport))
				c.a((byte) 1);
			else if ("false".equals(isTelSupport))
				c.a((byte) -1);

			if (isWiFiSupport == null || "-".equals(isWiFiSupport))
				c.b((byte) 0);
			else if ("true".equals(isWiFiSupport))
				c.b((byte) 1);
			else if ("false".equals(isWiFiSupport))
				c.b((byte) -1);

			if (isLWPSupport == null || "-".equals(isLWPSupport))
				c.c((byte) 0);
			else if ("true".equals(isLWPSupport))
				c.c((byte) 1);
			else if ("false".equals(isLWPSupport))
				c.c((byte) -1);

			c.a(id == null ? "-" : id);
			c.i(meid == null ? "-" : meid);
			c.g((String) deviceInfo.get("mac"));// mac地址
			c.h((String) deviceInfo.get("lang"));// 系统语言
			c.a((short) com.tencent.mobwin.utils.b.a(context));
			c.b((short) com.tencent.mobwin.utils.b.b(context));
			c.c((short) com.tencent.mobwin.utils.b.c(context));
			f.f(context);
			c.a(f.d);
			String deviceId = f.e;
			if (deviceId.equals("-")) {
				deviceId = f.a();
			}
			c.f(deviceId);
			break;
		}

		case 2:
			c = new UserInfo();

			c.c((String) buildInfo.get("brand"));
			c.j((String) buildInfo.get("manufacturer"));
			c.d((String) buildInfo.get("model"));

			if (isTelSupport == null || "-".equals(isTelSupport))
				c.a((byte) 0);
			else if ("true".equals(isTelSupport))
				c.a((byte) 1);
			else if ("false".equals(isTelSupport))
				c.a((byte) -1);

			if (isWiFiSupport == null || "-".equals(isWiFiSupport))
				c.b((byte) 0);
			else if ("true".equals(isWiFiSupport))
				c.b((byte) 1);
			else if ("false".equals(isWiFiSupport))
				c.b((byte) -1);

			if (isLWPSupport == null || "-".equals(isLWPSupport))
				c.c((byte) 0);
			else if ("true".equals(isLWPSupport))
				c.c((byte) 1);
			else if ("false".equals(isLWPSupport))
				c.c((byte) -1);

			c.a(id == null ? "-" : id);
			c.i(meid == null ? "-" : meid);
			c.b("Android " + buildInfo.get("release"));
			c.h((String) deviceInfo.get("lang"));// 系统语言
			c.a((short) com.tencent.mobwin.utils.b.a(context));
			c.b((short) com.tencent.mobwin.utils.b.b(context));
			c.c((short) com.tencent.mobwin.utils.b.c(context));
			break;

		case 3:
			 c = new UserInfo();

			break;
		}

		// Logs whatever was built, including null.
		p.a("SDK", "" + c);
		return c;
	}


	/**
	 * 收集App信息，只在第一次调用时创建
	 * @param context
	 * @return
	 */
	public AppInfo b(Context context) {
		// Built once per instance; later calls refresh only the debug flag.
		if (appInfo == null) {
			appInfo = new AppInfo();
			appInfo.a("0");

			appInfo.b(x.c()); 
			appInfo.i(x.d());
					 
			appInfo.c(context.getPackageName()); 	
			appInfo.d(f.b(context));
			String carrier = f.c(context);
			appInfo.j(x.a());
			appInfo.e(carrier);
			appInfo.f(""); 
			appInfo.g(x.g());
		}
		// x.e() true gives 0 and false gives 1; this is set on every call.
		appInfo.a(x.e() ? 0 : 1);
		return appInfo;
	}

	/**
	 * 收集定位信息
	 * @param context
	 * @return
	 */
	public UserLocation c(Context context) {
		UserLocation ul = null;
		// Location is built only when d.a() is 0; otherwise null is returned.
		if (d.a() == 0) {
			// 位置信息相关指标
			ul = new UserLocation();
			// f.e(context) runs before f.a, f.b_3 and f.c are read.
			f.e(context);
			GPS gps = new GPS();
			gps.d(0);
			gps.c(f.c);
			gps.a(f.b_3);
			gps.b(f.a);
			gps.a(x.b());
			ul.a(gps);
			Cell cell = new Cell();
			cell.b(com.tencent.mobwin.utils.b.a((String) deviceInfo.get("cid"), -1));// 基站ID
			cell.a(com.tencent.mobwin.utils.b.a((String) deviceInfo.get("lac"), -1));// 位置区域码
			cell.a(com.tencent.mobwin.utils.b.a((String) deviceInfo.get("mcc"), (short) -1));// 移动国家代码
			cell.b(com.tencent.mobwin.utils.b.a((String) deviceInfo.get("mnc"), (short) -1));// 移动网络代码
			ul.a(cell);
		}
		return ul;
	}
}
