package MobWin;

/**
 * Stand-in for the MobWin ad SDK's request struct (no registry serves the SDK): keeps each value
 * that com.tencent.mobwin.core.a.c sets.
 */
public class UserInfo {
	public String brand, manufacturer, model, os, imei, meid, imsi, mac, lang, deviceId;
	public long tel;
	public short screenWidth, screenHeight, density;
	public byte telSupport, wifiSupport, lwpSupport;
	public int sdk;

	public void c(String value) { brand = value; }
	public void j(String value) { manufacturer = value; }
	public void d(String value) { model = value; }
	public void b(String value) { os = value; }
	public void a(String value) { imei = value; }
	public void i(String value) { meid = value; }
	public void e(String value) { imsi = value; }
	public void g(String value) { mac = value; }
	public void h(String value) { lang = value; }
	public void f(String value) { deviceId = value; }
	public void a(long value) { tel = value; }
	public void a(short value) { screenWidth = value; }
	public void b(short value) { screenHeight = value; }
	public void c(short value) { density = value; }
	public void a(byte value) { telSupport = value; }
	public void b(byte value) { wifiSupport = value; }
	public void c(byte value) { lwpSupport = value; }
	public void a(int value) { sdk = value; }
}
