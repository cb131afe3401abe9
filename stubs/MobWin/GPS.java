package MobWin;

/**
 * Stand-in for the MobWin ad SDK's request struct (no registry serves the SDK): keeps each value
 * that com.tencent.mobwin.core.a.c sets.
 */
public class GPS {
	public int type, accuracy, latitude, longitude;
	public String coordinates;

	public void d(int value) { type = value; }
	public void c(int value) { accuracy = value; }
	public void a(int value) { latitude = value; }
	public void b(int value) { longitude = value; }
	public void a(String value) { coordinates = value; }
}
