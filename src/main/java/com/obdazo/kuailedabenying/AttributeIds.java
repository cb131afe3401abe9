/*
 * Holds a one-entry attribute array for looking up the title attribute.
 */
package com.obdazo.kuailedabenying;

public final class AttributeIds {

	/**
	 * Index 0 is R.attr.title.
	 */
	public static final int[] attributeIds = new int[]{

		R.attr.title  // 0

	};
}
