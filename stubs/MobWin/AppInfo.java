package MobWin;

/**
 * Stand-in for the MobWin ad SDK's request struct (no registry serves the SDK): keeps each value
 * that com.tencent.mobwin.core.a.c sets.
 */
public class AppInfo {
	public String type, sdkVersion, sdkBuild, packageName, appVersion, appId, carrier, channel, platform;
	public int debug;

	public void a(String value) { type = value; }
	public void b(String value) { sdkVersion = value; }
	public void i(String value) { sdkBuild = value; }
	public void c(String value) { packageName = value; }
	public void d(String value) { appVersion = value; }
	public void j(String value) { appId = value; }
	public void e(String value) { carrier = value; }
	public void f(String value) { channel = value; }
	public void g(String value) { platform = value; }
	public void a(int value) { debug = value; }
}
