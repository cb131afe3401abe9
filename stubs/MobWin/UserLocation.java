package MobWin;

/**
 * Stand-in for the MobWin ad SDK's request struct (no registry serves the SDK): keeps each value
 * that com.tencent.mobwin.core.a.c sets.
 */
public class UserLocation {
	public GPS gps;
	public Cell cell;

	public void a(GPS value) { gps = value; }
	public void a(Cell value) { cell = value; }
}
