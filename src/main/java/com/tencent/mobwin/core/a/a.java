package com.tencent.mobwin.core.a;

import android.graphics.Typeface;

/**
 * Each static value has an instance field with the same value (a/b, c/d, e/f, g/h).
 */
public class a {

	public static int		b	= 0xFF000000;
	public static int		d	= 0xFFFFFFFF;
	public static int		f	= 0xFFD46900;
	public static int		h	= 0xFF;

	/**
	 * Created once, when the class loads.
	 */
	public static final Typeface	i	= Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);

	public int	a	= 0xFF000000;
	public int	c	= 0xFFFFFFFF;
	public int	e	= 0xFFD46900;
	public int	g	= 0xFF;

	public static a a() {
		return new a();
	}
}
