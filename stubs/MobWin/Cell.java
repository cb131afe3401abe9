package MobWin;

/**
 * Stand-in for the MobWin ad SDK's request struct (no registry serves the SDK): keeps each value
 * that com.tencent.mobwin.core.a.c sets.
 */
public class Cell {
	public int cid, lac;
	public short mcc, mnc;

	public void b(int value) { cid = value; }
	public void a(int value) { lac = value; }
	public void a(short value) { mcc = value; }
	public void b(short value) { mnc = value; }
}
